package app.di;

import androidx.emoji2.text.p_2;

import dagger.hilt.android.internal.managers.ComponentSupplier;

/** The application's component supplier: builds the SingletonCImpl over the application context. */
public final class AppComponentSupplier implements ComponentSupplier {
    public final BaseApplication application;

    public AppComponentSupplier(BaseApplication application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return new SingletonCImpl(new p_2(application));
    }
}
