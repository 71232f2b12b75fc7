/*
 * Component whose constructor creates the provider that builds home view models from the singleton
 * component's bindings, exposed as a public field.
 */
package app.di;

import dagger.hilt.internal.GeneratedComponent;

public final class HomeViewModelComponent implements y9.e_2, GeneratedComponent {
    public HomeViewModelProvider homeViewModelProvider;

    public HomeViewModelComponent(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        initialize(singletonCImpl);
    }

    private void initialize(SingletonCImpl singletonCImpl) {
        this.homeViewModelProvider = new HomeViewModelProvider(singletonCImpl);
    }
}
