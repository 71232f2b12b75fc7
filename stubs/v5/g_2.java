// Stand-in for kotlin Intrinsics.sanitizeStackTrace (not public in kotlin-stdlib) as s.
package v5;

public final class g_2 {
    private g_2() {}

    /** Drops the frames up to and including the last frame of classNameToDrop; returns t. */
    public static Throwable s(String classNameToDrop, Throwable t) {
        StackTraceElement[] trace = t.getStackTrace();
        int last = -1;
        for (int i = 0; i < trace.length; i++) {
            if (classNameToDrop.equals(trace[i].getClassName())) last = i;
        }
        t.setStackTrace(java.util.Arrays.copyOfRange(trace, last + 1, trace.length));
        return t;
    }
}
