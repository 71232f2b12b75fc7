/*
 * Applies the same mapping as AppListObserverLambda for AppsListFragment.refreshApps. Index 0
 * reads counter from the fragment's view model, and any other index uses the received value as the
 * counter. showAll is true only for a counter of exactly 0, so null or any other number selects
 * locked-only mode.
 */
package app.dialog;

import com.rallanor.mxapplocker.HomeViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class AppListSettingsLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final int index;
    public final AppsListFragment fragment;

    @Override
    public final Object invoke(Object value) {
        switch (this.index) {
            case 0: {
                HomeViewModel homeViewModel = fragment.viewModel;
                if (homeViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The received value is ignored on this path, because here it is not the counter.
                Integer num = (Integer) homeViewModel.counter.getValue();
                boolean showAll = num != null && num.intValue() == 0;
                fragment.refreshApps(showAll);
                return Unit.INSTANCE;
            }
            default: {
                Integer num = (Integer) value;
                // For example, a value of 0 refreshes with all apps and 1 refreshes with locked
                // apps only.
                boolean showAll = num != null && num.intValue() == 0;
                fragment.refreshApps(showAll);
                return Unit.INSTANCE;
            }
        }
    }

    public AppListSettingsLambda(AppsListFragment fragment, int index) {
        super(1);
        this.index = index;
        this.fragment = fragment;
    }
}
