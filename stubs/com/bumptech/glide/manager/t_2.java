// Stand-in for Play Core's task listener queue (R8-placed under a Glide name): a() adds a listener,
// j(task) hands the completed task to every waiting listener once.
package com.bumptech.glide.manager;

import java.util.ArrayList;
import java.util.List;

import tasks.TaskCompleteListener;

public final class t_2 {
    private final List<TaskCompleteListener> listeners = new ArrayList<>();

    public synchronized void a(TaskCompleteListener listener) {
        listeners.add(listener);
    }

    public void j(androidx.emoji2.text.t_2 task) {
        List<TaskCompleteListener> ready;
        synchronized (this) {
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (TaskCompleteListener listener : ready) listener.onReviewTaskComplete(task);
    }
}
