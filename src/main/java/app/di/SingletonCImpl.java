/*
 * Application-wide component that owns the singleton bindings. The constructor keeps the
 * application context module, then builds each provider: a SwitchingProvider with a switch id,
 * memoized by DoubleCheck, so the object is created on the first get() and the same instance is
 * returned afterwards. The second group of provider fields aliases the first rather than adding
 * bindings, except the local store provider.
 */
package app.di;

import dagger.hilt.android.internal.modules.ApplicationContextModule;

import entry.SingletonEntryPoint;
import startup.StartupAccess;
import startup.StartupEntryPoint;
import startup.StartupInjector;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

public final class SingletonCImpl implements StartupEntryPoint, StartupInjector, StartupAccess, AppInjector, SingletonEntryPoint, dagger.hilt.android.internal.managers.c_2, GeneratedComponent,
        entrypoints.BootEntryPoint, entrypoints.NewAppEntryPoint, entrypoints.RestartEntryPoint {
    public Provider appIconCacheProvider;

    public Provider appIconCacheCreatorProvider;

    public Provider applicationContextProvider;

    public Provider appInfoCacheProvider;

    public Provider applicationInfoProvider;

    /**
     * Source of the application context from which HomeViewModelProvider resolves its Application.
     */
    public final ApplicationContextModule applicationContextModule;

    public Provider iconRepositoryProvider;

    public Provider iconStoreProvider;

    public final SingletonCImpl self = this;

    public Provider settingsStoreProvider;

    public Provider thumbnailLoaderProvider;

    // Names callers read for the providers above (same objects), and the LocalStore provider.
    public Provider lockServiceManagerProvider, serviceManagerProvider, appSettingsProvider, permissionHelperProvider,
            mixPanelHelperProvider, cachingEngineProvider, localStoreProvider;

    public SingletonCImpl(ApplicationContextModule applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        initialize();
    }

    private void initialize() {
        // Switch id 1 yields the application context that ids 0, 2 to 6, 8 and 9 read through this
        // field at get() time, so it must be assigned before any of them is called.
        this.applicationContextProvider = DoubleCheck.provider(new SwitchingProvider(this, 1));
        // Switch id 0 returns the shared LockServiceManager with its context set to the
        // application context.
        this.settingsStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 0));
        this.appIconCacheProvider = DoubleCheck.provider(new SwitchingProvider(this, 2));
        this.appIconCacheCreatorProvider = DoubleCheck.provider(new SwitchingProvider(this, 3));
        this.thumbnailLoaderProvider = DoubleCheck.provider(new SwitchingProvider(this, 4));
        this.iconStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 5));
        this.iconRepositoryProvider = DoubleCheck.provider(new SwitchingProvider(this, 6));
        this.applicationInfoProvider = DoubleCheck.provider(new SwitchingProvider(this, 7));
        this.appInfoCacheProvider = DoubleCheck.provider(new SwitchingProvider(this, 8));
        // The aliases point at the same memoized objects, so a LockServiceManager, AppSettings,
        // DeviceSecurityChecker, tracker or CachingEngine reached by either name is one instance.
        this.lockServiceManagerProvider = this.serviceManagerProvider = this.settingsStoreProvider;
        this.appSettingsProvider = this.appIconCacheProvider;
        this.permissionHelperProvider = this.thumbnailLoaderProvider;
        this.mixPanelHelperProvider = this.iconStoreProvider;
        this.cachingEngineProvider = this.iconRepositoryProvider;
        // Switch id 9 builds a LocalStore; unlike the aliases above, this is a binding of its own,
        // memoized like the rest.
        this.localStoreProvider = DoubleCheck.provider(new SwitchingProvider(this, 9));
    }
}
