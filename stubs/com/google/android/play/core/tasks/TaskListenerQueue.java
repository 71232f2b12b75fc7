// Stand-in for Play Core's task listener queue: add() keeps a listener, flush(task) hands the
// completed task to every waiting listener once.
package com.google.android.play.core.tasks;

import java.util.ArrayList;
import java.util.List;

public final class TaskListenerQueue {
    private final List<OnCompleteListener> listeners = new ArrayList<>();

    public synchronized void add(OnCompleteListener listener) {
        listeners.add(listener);
    }

    public void flush(Task task) {
        List<OnCompleteListener> ready;
        synchronized (this) {
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (OnCompleteListener listener : ready) listener.onComplete(task);
    }
}
