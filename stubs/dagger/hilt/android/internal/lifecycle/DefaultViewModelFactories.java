// Stand-in for Hilt's DefaultViewModelFactories: the activity and fragment view-model factories.
// The home view model comes from app.di; any other class goes to the delegate factory.
package dagger.hilt.android.internal.lifecycle;

import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.rallanor.mxapplocker.HomeViewModel;

import app.di.HomeViewModelProvider;
import app.di.SingletonCImpl;
import dagger.hilt.internal.GeneratedComponentManager;

public final class DefaultViewModelFactories {
    private DefaultViewModelFactories() {
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory delegateFactory) {
        return factory(activity, delegateFactory);
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory delegateFactory) {
        return factory(fragment.requireActivity(), delegateFactory);
    }

    private static ViewModelProvider.Factory factory(Activity activity, ViewModelProvider.Factory delegate) {
        return new ViewModelProvider.Factory() {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                if (modelClass == HomeViewModel.class) {
                    SingletonCImpl singleton = (SingletonCImpl) ((GeneratedComponentManager) activity.getApplication()).generatedComponent();
                    return modelClass.cast(new HomeViewModelProvider(singleton).get());
                }
                return delegate.create(modelClass);
            }

            @Override
            public <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
                if (modelClass == HomeViewModel.class) {
                    // Extras are dropped for the home view model, so it gets no SavedStateHandle
                    // from them, unlike Hilt's factory, which supplies one.
                    return create(modelClass);
                }
                return delegate.create(modelClass, extras);
            }
        };
    }
}
