/*
 * Turns a LiveData change into an AppListFragment.refreshList call. Index 0 is for messageState
 * and reads the current counter from the view model, while any other index treats the received
 * value as the counter. Either way, showAll is true only when the counter is exactly 0.
 */
package app.dialog;

import com.rallanor.mxapplocker.HomeViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AppListObserverLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final int index;
    public final AppListFragment fragment;

    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0: {
                HomeViewModel homeViewModel = fragment.viewModel;
                if (homeViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Integer num = (Integer) homeViewModel.counter.getValue();
                // A null counter counts as non-zero, so before counter has a value only locked
                // apps are shown.
                boolean showAll = num != null && num.intValue() == 0;
                fragment.refreshList(showAll);
                return Unit.INSTANCE;
            }
            default: {
                // The cast assumes the observed value is an Integer. A value of 2 gives showAll
                // false.
                Integer num = (Integer) value;
                boolean showAll = num != null && num.intValue() == 0;
                fragment.refreshList(showAll);
                return Unit.INSTANCE;
            }
        }
    }

    public AppListObserverLambda(AppListFragment fragment, int index) {
        super(1);
        this.index = index;
        this.fragment = fragment;
    }
}
