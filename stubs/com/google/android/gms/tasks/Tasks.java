// Stand-in for com.google.android.gms.tasks.Tasks: call() runs the callable at once on the
// calling thread and returns its finished task.
package com.google.android.gms.tasks;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class Tasks {
    private Tasks() {
    }

    public static <T> Task<T> forResult(T result) {
        return new Task<>(result, null);
    }

    public static <T> Task<T> forException(Exception e) {
        return new Task<>(null, e);
    }

    /**
     * Ignores the executor and runs the callable on the caller's thread, unlike the library.
     */
    public static <T> Task<T> call(Executor executor, Callable<T> callable) {
        try {
            return forResult(callable.call());
        } catch (Exception e) {
            return forException(e);
        }
    }
}
