// Stand-in for Play Core's review request runnable. With no Play Store service to call, running it
// fails the request.
package com.google.android.play.core.review;

import com.google.android.play.core.tasks.TaskCompletionSource;

public final class ReviewRequest implements Runnable {
    public final Object service;
    public final TaskCompletionSource source;
    public final int kind;

    public ReviewRequest(Object service, TaskCompletionSource source, TaskCompletionSource source2, int kind) {
        this.service = service;
        this.source = source;
        this.kind = kind;
    }

    @Override
    public void run() {
        // Always fails the task, where Play Core first asks the Play Store service.
        source.task.setException(new ReviewException());
    }
}
