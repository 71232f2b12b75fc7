// App callback shared by several kinds. Kind 25: pull-to-refresh on the all-apps page reloads it
// with its current All/Locked filter.
package callbacks;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.dialog.AppListFragment;

public final class IndexedCallback implements SwipeRefreshLayout.OnRefreshListener {
    public final Object target;
    public final int kind;

    public IndexedCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onRefresh() {
        // target must be an AppListFragment: the cast does not look at kind, so any other type
        // throws ClassCastException on refresh.
        AppListFragment fragment = (AppListFragment) target;
        // Passing the fragment's own generalFilter keeps its current filter choice through the
        // reload.
        fragment.refreshList(fragment.generalFilter);
    }
}
