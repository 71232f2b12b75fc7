// Stand-in for Firebase Crashlytics' CrashListener (invented name).
package callbacks;

import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public interface Callback {
    void logUncaughtException(SettingsProvider settings, Thread thread, Throwable error);
}
