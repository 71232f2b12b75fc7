// Stand-in for com.google.firebase.perf.logging.AndroidLogger: debug() logs nothing.
package com.google.firebase.perf.logging;

public final class AndroidLogger {
    private static final AndroidLogger INSTANCE = new AndroidLogger();

    private AndroidLogger() {}

    public static AndroidLogger getInstance() { return INSTANCE; }

    /**
     * Logs nothing and takes no message, unlike the library's debug(String).
     */
    public void debug() {}
}
