// Stand-in for androidx.lifecycle.ViewModelProvider under an invented name (resolve = get).
package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class ViewModelResolver {
    public final ViewModelProvider provider;

    public ViewModelResolver(ViewModelStoreOwner owner) {
        this.provider = new ViewModelProvider(owner);
    }

    public ViewModel resolve(Class<? extends ViewModel> modelClass) {
        return provider.get(modelClass);
    }
}
