// Stand-in for Crashlytics' uncaught-exception Callable: records the crash on the controller.
package crash;

import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

import java.util.concurrent.Callable;

public final class UncaughtCrashTask implements Callable<Object> {
    private final CrashController controller;
    private final long timestamp;
    private final Throwable error;
    private final Thread thread;
    private final SettingsProvider settings;

    public UncaughtCrashTask(CrashController controller, long timestamp, Throwable error, Thread thread, SettingsProvider settings) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Object call() {
        synchronized (controller.crashes) {
            controller.crashes.add(error);
        }
        return null;
    }
}
