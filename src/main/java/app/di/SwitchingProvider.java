package app.di;

import android.content.Context;

import com.rallanor.mxapplocker.ui.application.MyApp;

import app.applocker.DeviceSecurityChecker;
import app.applocker.MixpanelTracker;
import app.applocker2.LockServiceManager;
import settings.AppSettings;
import appinfo.AppInfoCache;
import cache.AppIconCacheCreator;
import cache.CachingEngine;
import repository.AppListRepository;
import javax.inject.Provider;
import kotlin.jvm.internal.Intrinsics;

/**
 * A single provider class serves many bindings: switchId picks what get() builds. Only ids 0 to 9
 * are valid; any other id throws AssertionError.
 */
public final class SwitchingProvider implements Provider {
    public final int switchId;

    public final SingletonCImpl singletonCImpl;

    public SwitchingProvider(SingletonCImpl singletonCImpl, int switchId) {
        this.singletonCImpl = singletonCImpl;
        this.switchId = switchId;
    }

    @Override
    public final Object get() {
        switch (switchId) {
            case 0: {
                Context context = (Context) singletonCImpl.applicationContextProvider.get();
                // shared instance, created on first use and bound to the application context
                if (LockServiceManager.instance == null) {
                    LockServiceManager.instance = new LockServiceManager();
                }
                LockServiceManager manager = LockServiceManager.instance;
                // Set again on every call, and always to the application context, so no
                // shorter-lived context is kept by the shared manager.
                manager.context = context.getApplicationContext();
                return manager;
            }
            case 1: {
                // Fails instead of returning null while MyApp.instance is unset; if the check
                // returns, throw null raises a NullPointerException.
                Context instance = MyApp.instance;
                if (instance == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("instance");
                    throw null;
                }
                return instance.getApplicationContext();
            }
            case 2:
                // Cases 2 to 9 construct a new object on each call to get().
                return new AppSettings((Context)singletonCImpl.applicationContextProvider.get());
            case 3:
                return new AppIconCacheCreator((Context) singletonCImpl.applicationContextProvider.get());
            case 4:
                return new DeviceSecurityChecker((Context)singletonCImpl.applicationContextProvider.get());
            case 5:
                return new MixpanelTracker((Context)singletonCImpl.applicationContextProvider.get());
            case 6:
                return new CachingEngine((Context)singletonCImpl.applicationContextProvider.get());
            case 7:
                return new AppListRepository();
            case 8:
                return new AppInfoCache((Context)singletonCImpl.applicationContextProvider.get());
            case 9:
                return new storage.LocalStore((Context) singletonCImpl.applicationContextProvider.get());
        }
        throw new AssertionError(switchId);
    }
}
