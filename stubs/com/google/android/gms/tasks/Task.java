// Stand-in for com.google.android.gms.tasks.Task: a task that is already complete (all work in
// these stand-ins runs locally and at once); listeners run when added.
package com.google.android.gms.tasks;

public class Task<T> {
    private final T result;
    private final Exception exception;

    Task(T result, Exception exception) {
        this.result = result;
        this.exception = exception;
    }

    public boolean isComplete() {
        return true;
    }

    public boolean isSuccessful() {
        return exception == null;
    }

    public T getResult() {
        // Throws IllegalStateException on failure, where the library throws
        // RuntimeExecutionException.
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return result;
    }

    public Exception getException() {
        return exception;
    }

    public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
        // Runs the listener at once on the caller's thread, where the library uses the main
        // thread.
        listener.onComplete(this);
        return this;
    }

    public <R> Task<R> onSuccessTask(SuccessContinuation<T, R> continuation) {
        if (exception != null) {
            return Tasks.forException(exception);
        }
        try {
            Task<R> next = continuation.then(result);
            return next != null ? next : Tasks.forResult(null);
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
