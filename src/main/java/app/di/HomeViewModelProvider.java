/*
 * Provider that builds a new home view model on each get() call, from the application and two
 * singleton-scoped dependencies.
 */
package app.di;

import android.app.Application;


import com.rallanor.mxapplocker.HomeViewModel;

import appinfo.AppInfoCache;
import repository.AppListRepository;
import dagger.hilt.android.internal.Contexts;
import javax.inject.Provider;

public final class HomeViewModelProvider implements Provider {
    public final SingletonCImpl singletonCImpl;

    public HomeViewModelProvider(SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final Object get() {
        // A null Application ends in a NullPointerException rather than a view model built without
        // one.
        Application application = Contexts.getApplication(this.singletonCImpl.applicationContextModule.applicationContext);
        if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // Both come from DoubleCheck providers in SingletonCImpl (switch ids 7 and 8), so every
        // view model shares one repository and one cache.
        return new HomeViewModel(application, (AppListRepository)singletonCImpl.applicationInfoProvider.get(), (AppInfoCache)singletonCImpl.appInfoCacheProvider.get());
    }
}
