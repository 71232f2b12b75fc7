// The home tab listener: a selected tab shows the pager page of the same index.
package app.home.listeners;

import com.google.android.material.tabs.TabLayout;

/**
 * Only selection is handled; reselecting a tab or leaving one changes nothing.
 */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final PurchaseAcknowledger host;

    public TabSelectedListener(PurchaseAcknowledger host) {
        this.host = host;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tab index and page index must line up one to one; for example, tab 2 shows page 2.
        host.activity.viewBinding.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
