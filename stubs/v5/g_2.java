// Stand-in for kotlin.jvm.internal.Intrinsics under R8 member names (g/f/t/a/h/s), plus
// RxJavaPlugins.onError as r.
package v5;

import kotlin.jvm.internal.Intrinsics;

public final class g_2 {
    private g_2() {}

    public static void g(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    public static void f(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void t(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
    public static boolean a(Object a, Object b) { return Intrinsics.areEqual(a, b); }

    public static void h(boolean condition, String message) {
        if (!condition) throw new IllegalStateException(message);
    }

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

    /** RxJavaPlugins.onError with no handler set: reports the error. */
    public static void r(Throwable error) {
        error.printStackTrace();
    }
}
