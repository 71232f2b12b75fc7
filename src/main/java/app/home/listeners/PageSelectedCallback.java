// The home pager's page callback: keeps the tab in step with the page; the settings page (2)
// shows the title instead of the spinner and search button.
package app.home.listeners;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.rallanor.mxapplocker.ui.activities.HomeActivity;

public final class PageSelectedCallback extends ViewPager2.OnPageChangeCallback {
    /**
     * Holds the shared host; only its activity is read here.
     */
    public final PurchaseAcknowledger host;

    public PageSelectedCallback(PurchaseAcknowledger host) {
        this.host = host;
    }

    @Override
    public void onPageSelected(int position) {
        HomeActivity activity = host.activity;
        // getTabAt gives null for a position with no tab, and that case is skipped.
        TabLayout.Tab tab = activity.viewBinding.tabLayout.getTabAt(position);
        // A tab that is already selected is left alone, so the tab listener is not called again
        // for the page already showing.
        if (tab != null && !tab.isSelected()) {
            tab.select();
        }
        // Only page 2 takes the first call; every other page, such as 0 or 1, takes the hide call.
        if (position == 2) {
            activity.showEmptyState();
        } else {
            activity.hideEmptyState();
        }
    }
}
