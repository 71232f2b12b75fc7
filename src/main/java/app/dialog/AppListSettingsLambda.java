package app.dialog;

import com.rallanor.mxapplocker.HomeViewModel;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Same scheme as AppListObserverLambda, but for AppsListFragment. Index 0 re-reads counter, and
 * any other index receives the counter value as its argument.
 */
public final class AppListSettingsLambda extends Lambda<Object> implements Function1<Object, Object> {
    public final int index;
    public final AppsListFragment fragment;

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        AppsListFragment appsListFragment = this.fragment;
        switch (this.index) {
            case 0: {
                HomeViewModel homeViewModel = appsListFragment.viewModel;
                if (homeViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                Integer num = (Integer) homeViewModel.counter.getValue();
                // Only a counter of exactly 0 passes true. A null or any other number passes
                // false.
                boolean showAll = num != null && num.intValue() == 0;
                appsListFragment.refreshApps(showAll);
                return unit;
            }
            default: {
                Integer num = (Integer) obj;
                boolean showAll = num != null && num.intValue() == 0;
                appsListFragment.refreshApps(showAll);
                return unit;
            }
        }
    }

    public AppListSettingsLambda(AppsListFragment appsListFragment, int i) {
        // Arity 1, because invoke takes a single argument.
        super(1);
        this.index = i;
        this.fragment = appsListFragment;
    }
}
