// Stand-in for Firebase Crashlytics' CrashListener (invented name).
package callbacks;

import com.google.android.gms.internal.ads.se;

public interface Callback {
    void logUncaughtException(se settings, Thread thread, Throwable error);
}
