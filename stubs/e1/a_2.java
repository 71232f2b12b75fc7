// Stand-in for kotlin.ResultKt under its R8 name (m = throwOnFailure).
package e1;

public final class a_2 {
    public static void m(Object result) {
        if (result instanceof Error) throw (Error) result;
        if (result instanceof RuntimeException) throw (RuntimeException) result;
        if (result instanceof Throwable) throw new RuntimeException((Throwable) result);
    }
}
