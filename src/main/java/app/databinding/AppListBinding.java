// View binding of R.layout.fragment_recommended (recommended apps page).
package app.databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the page's views after lookup; all fields are final, so each inflated layout needs its own
 * binding.
 */
public final class AppListBinding {
    public final ConstraintLayout root;
    public final RecyclerView recyclerView;
    /**
     * Pull-to-refresh container from the swiperefreshlayout library; its refreshing state is
     * separate from the list's contents.
     */
    public final SwipeRefreshLayout swipeRefreshLayout;

    public AppListBinding(ConstraintLayout root, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, int kind) {
        this.root = root;
        this.recyclerView = recyclerView;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
