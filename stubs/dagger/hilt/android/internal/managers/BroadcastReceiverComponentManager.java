// Stand-in for dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager: a
// receiver's component is the application's component.
package dagger.hilt.android.internal.managers;

import android.content.Context;

import dagger.hilt.internal.GeneratedComponentManager;

public final class BroadcastReceiverComponentManager {
    private BroadcastReceiverComponentManager() {
    }

    public static Object generatedComponent(Context context) {
        return ((GeneratedComponentManager) context.getApplicationContext()).generatedComponent();
    }
}
