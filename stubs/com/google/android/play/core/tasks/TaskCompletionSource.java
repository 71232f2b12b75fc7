// Stand-in for Play Core's TaskCompletionSource: task is the task it completes.
package com.google.android.play.core.tasks;

public final class TaskCompletionSource {
    public final Task task = new Task();
}
