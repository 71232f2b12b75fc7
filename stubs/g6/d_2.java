// Stand-in for Play Core's in-app review service (R8 name): a = the Play Store connection (always
// null here: no Play Store), b = package name, c = logger.
package g6;

import android.content.Context;
import android.util.Log;

public final class d_2 {
    public static final Logger c = new Logger();
    public final Connection a;
    public final String b;

    public d_2(Context context) {
        this.a = null;
        this.b = context.getPackageName();
    }

    /** Connection to the Play Store review service. */
    public static final class Connection {
        public void b(Runnable request, j6.g_2 source) {
            request.run();
        }
    }

    /** Play Core's logger: d = debug, b = error. */
    public static final class Logger {
        public void d(String format, Object... args) {
            Log.d("ReviewService", String.format(format, args));
        }

        public void b(String message) {
            Log.e("ReviewService", message);
        }
    }
}
