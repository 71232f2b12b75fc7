// The home pager's page callback (R8-merged app lambda): keeps the tab in step with the page; the
// settings page (2) shows the title instead of the spinner and search button.
package androidx.viewpager2.adapter;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rallanor.mxapplocker.ui.activities.HomeActivity;

import app.home.listeners.PurchaseAcknowledger;

public final class c_2 extends ViewPager2.OnPageChangeCallback {
    public final PurchaseAcknowledger host;

    public c_2(PurchaseAcknowledger host) {
        this.host = host;
    }

    @Override
    public void onPageSelected(int position) {
        HomeActivity activity = host.activity;
        TabLayout.Tab tab = activity.viewBinding.tabLayout.getTabAt(position);
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
        if (position == 2) {
            activity.showEmptyState();
        } else {
            activity.hideEmptyState();
        }
    }
}
