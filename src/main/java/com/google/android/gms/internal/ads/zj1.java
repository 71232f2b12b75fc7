package com.google.android.gms.internal.ads;

import androidx.emoji2.text.p_2;

import app.di.BaseApplication;
import app.di.SingletonCImpl;
import dagger.hilt.android.internal.managers.ComponentSupplier;

/**
 * The application's component supplier (an R8-placed app lambda): builds the SingletonCImpl over
 * the application context.
 */
public final class zj1 implements ComponentSupplier {
    public final BaseApplication application;

    public zj1(BaseApplication application) {
        this.application = application;
    }

    @Override
    public Object get() {
        return new SingletonCImpl(new p_2(application));
    }
}
