package app.di;

import androidx.emoji2.text.p_2;

import entry.SingletonEntryPoint;
import startup.StartupAccess;
import startup.StartupEntryPoint;
import startup.StartupInjector;

public final class SingletonCImpl implements StartupEntryPoint, StartupInjector, StartupAccess, AppInjector, SingletonEntryPoint, dagger.hilt.android.internal.managers.c_2, aa.a_2,
        entrypoints.BootEntryPoint, entrypoints.NewAppEntryPoint, entrypoints.RestartEntryPoint {
    public pa.a_2 appIconCacheProvider;

    public pa.a_2 appIconCacheCreatorProvider;

    public pa.a_2 applicationContextProvider;

    public pa.a_2 appInfoCacheProvider;

    public pa.a_2 applicationInfoProvider;

    public final p_2 applicationContextModule;

    public pa.a_2 iconRepositoryProvider;

    public pa.a_2 iconStoreProvider;

    public final SingletonCImpl self = this;

    public pa.a_2 settingsStoreProvider;

    public pa.a_2 thumbnailLoaderProvider;

    // Names callers read for the providers above (same objects), and the LocalStore provider.
    public pa.a_2 lockServiceManagerProvider, serviceManagerProvider, appSettingsProvider, permissionHelperProvider,
            mixPanelHelperProvider, cachingEngineProvider, localStoreProvider;

    public SingletonCImpl(p_2 applicationContextModule) {
        this.applicationContextModule = applicationContextModule;
        initialize();
    }

    /**
     * Providers read applicationContextProvider only inside get(), so every field must be assigned
     * before any is used; this runs from the constructor for that reason.
     */
    private void initialize() {
        this.applicationContextProvider = ba.a_2.a(new SwitchingProvider(this, 1));
        // Id 0 builds a LockServiceManager. From here on the field names do not say what each id
        // returns, so check SwitchingProvider's cases.
        this.settingsStoreProvider = ba.a_2.a(new SwitchingProvider(this, 0));
        this.appIconCacheProvider = ba.a_2.a(new SwitchingProvider(this, 2));
        this.appIconCacheCreatorProvider = ba.a_2.a(new SwitchingProvider(this, 3));
        this.thumbnailLoaderProvider = ba.a_2.a(new SwitchingProvider(this, 4));
        this.iconStoreProvider = ba.a_2.a(new SwitchingProvider(this, 5));
        this.iconRepositoryProvider = ba.a_2.a(new SwitchingProvider(this, 6));
        this.applicationInfoProvider = ba.a_2.a(new SwitchingProvider(this, 7));
        this.appInfoCacheProvider = ba.a_2.a(new SwitchingProvider(this, 8));
        this.lockServiceManagerProvider = this.serviceManagerProvider = this.settingsStoreProvider;
        this.appSettingsProvider = this.appIconCacheProvider;
        this.permissionHelperProvider = this.thumbnailLoaderProvider;
        this.mixPanelHelperProvider = this.iconStoreProvider;
        this.cachingEngineProvider = this.iconRepositoryProvider;
        this.localStoreProvider = ba.a_2.a(new SwitchingProvider(this, 9));
    }
}
