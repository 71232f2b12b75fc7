/*
 * Application base class exposing the Hilt application component: generatedComponent() forwards to
 * an ApplicationComponentManager that builds it through an AppComponentSupplier given this
 * application.
 */
package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class BaseApplication extends Application implements GeneratedComponentManager {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new AppComponentSupplier(this));

    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return this.componentManager.generatedComponent();
    }
}
