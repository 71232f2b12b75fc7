// Stand-in for io.reactivex.plugins.RxJavaPlugins: onError with no handler set reports the error.
package io.reactivex.plugins;

public final class RxJavaPlugins {
    private RxJavaPlugins() {}

    public static void onError(Throwable error) {
        // Not passed to the uncaught-exception handler, unlike RxJava.
        error.printStackTrace();
    }
}
