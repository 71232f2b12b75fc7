// Stand-in for Play Core's review-flow ResultReceiver (invented name): any result completes the task.
package review;

import android.os.Bundle;
import android.os.Handler;
import android.os.ResultReceiver;

import tasks.TaskResultSource;

public final class ReviewResultReceiver extends ResultReceiver {
    public final TaskResultSource source;

    public ReviewResultReceiver(Handler handler, TaskResultSource source) {
        super(handler);
        this.source = source;
    }

    @Override
    protected void onReceiveResult(int resultCode, Bundle resultData) {
        if (!source.task.c) source.task.k(null);
    }
}
