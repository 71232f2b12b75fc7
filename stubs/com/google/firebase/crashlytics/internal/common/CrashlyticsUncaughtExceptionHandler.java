// Stand-in for com.google.firebase.crashlytics.internal.common.CrashlyticsUncaughtExceptionHandler:
// only its CrashListener type is used.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class CrashlyticsUncaughtExceptionHandler {
    private CrashlyticsUncaughtExceptionHandler() {
    }

    public interface CrashListener {
        void onUncaughtException(SettingsProvider settings, Thread thread, Throwable error);
    }
}
