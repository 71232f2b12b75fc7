/*
 * Supplies the app-wide dependency component: each get call builds a new SingletonCImpl over an
 * ApplicationContextModule that wraps the application. get keeps no reference, so two calls return
 * two separate components.
 */
package app.di;

import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.modules.ApplicationContextModule;

/** The application's component supplier: builds the SingletonCImpl over the application context. */
public final class AppComponentSupplier implements ComponentSupplier {
    public final BaseApplication application;

    public AppComponentSupplier(BaseApplication application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return new SingletonCImpl(new ApplicationContextModule(application));
    }
}
