// Stand-in for a play-services-measurement log channel: writes to logcat at its level.
package measurement;

import android.util.Log;

public class LogChannel {
    private final int priority;

    public LogChannel(int priority) { this.priority = priority; }

    public void logMessage(String message) { Log.println(priority, "FA", message); }

    public void logWithArg(Object arg, String message) { logMessage(message + ": " + arg); }

    public void logWithTwoArgs(Object arg, String message, Object arg2) { logMessage(message + ": " + arg + ", " + arg2); }

    public void logWithThreeArgs(Object arg, String message, Object arg2, Object arg3) {
        logMessage(message + ": " + arg + ", " + arg2 + ", " + arg3);
    }
}
