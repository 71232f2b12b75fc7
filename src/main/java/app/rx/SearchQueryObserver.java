// Receives the debounced search text: stores it as the view model's query and filters both app
// lists by it (name or word initials).
package app.rx;

import com.rallanor.mxapplocker.HomeViewModel;

import app.applocker2.FilterInstalledAppsQuery;
import app.applocker2.FilterLockedAppsQuery;
import app.home.listeners.PurchaseAcknowledger;
import io.reactivex.Observer;
import kotlin.Unit;

public final class SearchQueryObserver implements Observer {
    /**
     * Read again on every emission through host.activity, so whichever view model the activity
     * holds at that moment gets the query.
     */
    public final PurchaseAcknowledger host;

    public SearchQueryObserver(PurchaseAcknowledger host) {
        this.host = host;
    }

    @Override
    public void onNext(Object query) {
        HomeViewModel viewModel = host.activity.viewModel;
        viewModel.resultState.setValue(query);
        // Each filter is built with a null continuation and its invokeSuspend is called directly
        // on the emitting thread, the installed list before the locked list.
        new FilterInstalledAppsQuery(viewModel, null).invokeSuspend(Unit.INSTANCE);
        new FilterLockedAppsQuery(viewModel, null).invokeSuspend(Unit.INSTANCE);
    }
}
