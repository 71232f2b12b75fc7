/*
 * Activity-retained component that owns one memoized provider of a retained lifecycle object,
 * built during construction.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class ActivityRetainedCImpl implements v9.a_2, dagger.hilt.android.internal.managers.a_2, dagger.hilt.android.internal.managers.e_2, GeneratedComponent {
    public Provider provider;

    public final ActivityRetainedCImpl self = this;

    public final SingletonCImpl singletonCImpl;

    public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
        initialize();
    }

    private void initialize() {
        // DoubleCheck caches the first result, so although GenericProvider makes a new lifecycle
        // per call, this component hands out one.
        this.provider = DoubleCheck.provider(new GenericProvider());
    }
}
