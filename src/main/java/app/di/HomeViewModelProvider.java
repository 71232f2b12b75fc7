package app.di;

import android.app.Application;

import androidx.fragment.app.a0_2;

import com.rallanor.mxapplocker.HomeViewModel;

import appinfo.AppInfoCache;
import repository.AppListRepository;

public final class HomeViewModelProvider implements pa.a_2 {
    public final SingletonCImpl singletonCImpl;

    public HomeViewModelProvider(SingletonCImpl singletonCImpl) {
        this.singletonCImpl = singletonCImpl;
    }

    @Override
    public final Object get() {
        // A null application from the context module becomes an exception here instead of reaching
        // HomeViewModel.
        Application application = a0_2.f(this.singletonCImpl.applicationContextModule.c);
        if (application == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        // Every get() creates a new HomeViewModel; the repository and cache come from singleton
        // providers with ids 7 and 8.
        return new HomeViewModel(application, (AppListRepository)singletonCImpl.applicationInfoProvider.get(), (AppInfoCache)singletonCImpl.appInfoCacheProvider.get());
    }
}
