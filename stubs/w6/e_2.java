// Stand-in for the app's toast helper (C).
package w6;

import android.content.Context;

public final class e_2 {
    private e_2() {}

    public static void C(Context context, String message) {
        app.toast.ToastUtils.show(context, message);
    }
}
