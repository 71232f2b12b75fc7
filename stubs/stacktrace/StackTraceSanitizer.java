// Stand-in for kotlin Intrinsics.sanitizeStackTrace (not public in kotlin-stdlib).
package stacktrace;

public final class StackTraceSanitizer {
    private StackTraceSanitizer() {}

    /** Drops the frames up to and including the last frame of classNameToDrop; returns t. */
    public static Throwable sanitizeStackTrace(Throwable t, String classNameToDrop) {
        StackTraceElement[] trace = t.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (classNameToDrop.equals(trace[i].getClassName())) last = i;
        }
        t.setStackTrace(java.util.Arrays.copyOfRange(trace, last + 1, trace.length));
        return t;
    }
}
