// Stand-in for com.google.android.gms.tasks.TaskCompletionSource: trySetResult completes it once.
package com.google.android.gms.tasks;

public class TaskCompletionSource {
    public boolean done;
    public Object result;

    /**
     * There is no Task here, unlike the library's source, which completes the Task it hands out.
     */
    public synchronized boolean trySetResult(Object value) {
        if (done) return false;
        done = true;
        result = value;
        return true;
    }
}
