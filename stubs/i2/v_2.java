// Stand-in for androidx.lifecycle.ViewModelProvider under its R8 name (o = get).
package i2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class v_2 {
    public final ViewModelProvider provider;

    public v_2(ViewModelStoreOwner owner) {
        this.provider = new ViewModelProvider(owner);
    }

    public ViewModel o(Class<? extends ViewModel> modelClass) {
        return provider.get(modelClass);
    }
}
