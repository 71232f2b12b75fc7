// View binding of R.layout.fragment_app_list (all apps page).
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Final references to the page root, its app RecyclerView and the SwipeRefreshLayout around it,
 * each set once by the constructor.
 */
public final class AppListBinding {
    public final ConstraintLayout root;
    public final RecyclerView generalApps;
    public final SwipeRefreshLayout swipeRefreshLayout;

    /**
     * Performs no lookups; the caller must supply views from the inflated fragment_app_list
     * layout.
     */
    public AppListBinding(ConstraintLayout root, RecyclerView generalApps, SwipeRefreshLayout swipeRefreshLayout, int kind) {
        this.root = root;
        this.generalApps = generalApps;
        this.swipeRefreshLayout = swipeRefreshLayout;
    }
}
