// Stand-in for androidx.fragment.app.FragmentActivity as its R8 name: the real FragmentActivity
// plus the bodies of its saved-state provider (e) and context-available listener (d).
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.lifecycle.Lifecycle;

public class x_2 extends androidx.appcompat.app.AppCompatActivity implements androidx.activity.n_2 {
    static final String FRAGMENTS_TAG = "android:support:fragments";

    @Override
    public void invalidateMenu() {
        invalidateOptionsMenu();
    }

    public static Bundle e(x_2 owner) {
        FragmentActivity activity = owner;
        Bundle outState = new Bundle();
        activity.markFragmentsCreated();
        activity.mFragmentLifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        Parcelable state = activity.mFragments.saveAllState();
        if (state != null) {
            outState.putParcelable(FRAGMENTS_TAG, state);
        }
        return outState;
    }

    public static void d(x_2 owner) {
        FragmentActivity activity = owner;
        activity.mFragments.attachHost(null);
        Bundle saved = activity.getSavedStateRegistry().consumeRestoredStateForKey(FRAGMENTS_TAG);
        if (saved != null) {
            activity.mFragments.restoreSaveState(saved.getParcelable(FRAGMENTS_TAG));
        }
    }
}
