// Stand-in for the Callable CrashlyticsController submits for an uncaught exception: records the
// crash on the controller.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

import java.util.concurrent.Callable;

public final class UncaughtCrashTask implements Callable<Object> {
    private final CrashlyticsController controller;
    private final long timestamp;
    private final Throwable error;
    private final Thread thread;
    private final SettingsProvider settings;

    public UncaughtCrashTask(CrashlyticsController controller, long timestamp, Throwable error, Thread thread, SettingsProvider settings) {
        this.controller = controller;
        this.timestamp = timestamp;
        this.error = error;
        this.thread = thread;
        this.settings = settings;
    }

    @Override
    public Object call() {
        // Only stores the error: timestamp, thread and settings are ignored and nothing is written
        // to disk.
        synchronized (controller.crashes) {
            controller.crashes.add(error);
        }
        return null;
    }
}
