// Stand-in for androidx.core.content.ContextCompat under an R8 name: e() = startForegroundService.
package v5;

import android.content.Context;
import android.content.Intent;

public final class i_2 {
    private i_2() {
    }

    public static void e(Context context, Intent intent) {
        androidx.core.content.ContextCompat.startForegroundService(context, intent);
    }
}
