// Stand-in for androidx.fragment.app.FragmentManager as its R8 name: U = saveAllState as a
// Bundle.
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Parcelable;

public class t0_2 extends FragmentManager {
    public Bundle U() {
        Bundle outState = new Bundle();
        Parcelable state = saveAllState();
        if (state != null) {
            outState.putParcelable(x_2.FRAGMENTS_TAG, state);
        }
        return outState;
    }
}
