/*
 * Supplies ViewPager2 with three fragments created once in the constructor: AppsListFragment at
 * position 0, AppListFragment at 1 and SettingsFragment at 2.
 */
package app.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.dialog.AppListFragment;
import app.dialog.AppsListFragment;
import app.dialog.SettingsFragment;

import java.util.ArrayList;

public final class MainPagerAdapter extends FragmentStateAdapter {

    public final ArrayList fragments = new ArrayList();

    public MainPagerAdapter(FragmentManager fragmentManager, Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        fragments.add(new AppsListFragment());
        fragments.add(new AppListFragment());
        fragments.add(new SettingsFragment());
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the pre-built instance rather than a new one; any position past 2 throws
        // IndexOutOfBoundsException.
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getItemCount() {
        // Fixed at 3, matching the three fragments added in the constructor.
        return 3;
    }
}
