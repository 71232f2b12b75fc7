// Stand-in for com.google.android.play.core.tasks.Task: complete, lock, listeners (the waiting
// OnCompleteListeners), result and exception are its state; setException / setResult complete it.
package com.google.android.play.core.tasks;

public final class Task {
    public boolean complete;
    public final Object lock = new Object();
    public final TaskListenerQueue listeners = new TaskListenerQueue();
    public Object result;
    public Exception exception;

    public boolean isSuccessful() {
        synchronized (lock) {
            return complete && exception == null;
        }
    }

    /**
     * Returns null while unfinished, where Play Core throws IllegalStateException.
     */
    public Object getResult() {
        synchronized (lock) {
            if (exception != null) throw new RuntimeException(exception);
            return result;
        }
    }

    public Task addOnCompleteListener(OnCompleteListener listener) {
        listeners.add(listener);
        boolean isComplete;
        synchronized (lock) {
            isComplete = complete;
        }
        // Listeners run on the caller's thread, not on Play Core's main thread.
        if (isComplete) listeners.flush(this);
        return this;
    }

    public void setException(Exception failure) {
        synchronized (lock) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            exception = failure;
        }
        listeners.flush(this);
    }

    public void setResult(Object value) {
        synchronized (lock) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = value;
        }
        listeners.flush(this);
    }
}
