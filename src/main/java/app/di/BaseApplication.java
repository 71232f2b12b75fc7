package app.di;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

public abstract class BaseApplication extends Application implements aa.b_2 {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new AppComponentSupplier(this));

    public boolean injected = false;

    /**
     * Returns the component produced by componentManager, which is created once per application
     * object.
     */
    @Override
    public final Object b() {
        return this.componentManager.generatedComponent();
    }
}
