// Stand-in for androidx.savedstate.SavedStateRegistry.SavedStateProvider (saveState called saveBundle).
package savedstate;

import android.os.Bundle;

public interface BundleSupplier {
    Bundle saveBundle();
}
