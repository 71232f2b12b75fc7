/*
 * Static-only toast helper: the private constructor blocks instances, and both entry points end in
 * one Toast.makeText call with LENGTH_SHORT on the context they are given.
 */
package app.toast;

import android.content.Context;
import android.widget.Toast;

/** Shows a short toast; showToast is the same call under the name some callers use. */
public final class ToastUtils {
    private ToastUtils() {}

    public static void show(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    public static void showToast(Context context, String message) {
        show(context, message);
    }
}
