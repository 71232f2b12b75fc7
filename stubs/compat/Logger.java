// Stand-in for com.google.firebase.perf.logging.AndroidLogger: debug() logs nothing.
package compat;

public final class Logger {
    private static final Logger INSTANCE = new Logger();

    private Logger() {}

    public static Logger getInstance() { return INSTANCE; }

    public void debug() {}
}
