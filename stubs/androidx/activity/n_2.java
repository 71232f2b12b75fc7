// Stand-in for androidx.activity.ComponentActivity as its R8 name: the members called on it, and
// the bodies of its saved-state provider (a) and context-available listener (c), handed on to the
// real ActivityResultRegistry. An interface so that x_2 can be a real FragmentActivity.
package androidx.activity;

import android.os.Bundle;

public interface n_2 {
    String ACTIVITY_RESULT_TAG = "android:support:activity-result";

    void invalidateMenu();

    static Bundle a(n_2 activity) {
        Bundle outState = new Bundle();
        ((ComponentActivity) activity).getActivityResultRegistry().onSaveInstanceState(outState);
        return outState;
    }

    static void c(n_2 activity) {
        ComponentActivity componentActivity = (ComponentActivity) activity;
        Bundle saved = componentActivity.getSavedStateRegistry().consumeRestoredStateForKey(ACTIVITY_RESULT_TAG);
        if (saved != null) {
            componentActivity.getActivityResultRegistry().onRestoreInstanceState(saved);
        }
    }
}
