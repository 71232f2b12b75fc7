// The home tab listener (R8-merged app lambda): a selected tab shows the pager page of the same
// index.
package u5;

import com.google.android.material.tabs.TabLayout;

import app.home.listeners.PurchaseAcknowledger;

public final class i_2 implements TabLayout.OnTabSelectedListener {
    public final PurchaseAcknowledger host;

    public i_2(PurchaseAcknowledger host) {
        this.host = host;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        host.activity.viewBinding.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
