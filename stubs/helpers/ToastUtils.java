// Stand-in for Hilt's BroadcastReceiverComponentManager.generatedComponent (under an invented
// name): a receiver's component is the application's component.
package helpers;

import android.content.Context;

public final class ToastUtils {
    private ToastUtils() {
    }

    public static Object getApplicationComponent(Context context) {
        return ((aa.b_2) context.getApplicationContext()).b();
    }
}
