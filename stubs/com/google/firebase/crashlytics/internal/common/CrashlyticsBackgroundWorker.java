// Stand-in for com.google.firebase.crashlytics.internal.common.CrashlyticsBackgroundWorker: submit
// runs the work at once.
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.concurrent.Callable;

public final class CrashlyticsBackgroundWorker {
    public Task submit(Callable<?> work) {
        try {
            // Runs the work at once on the caller's thread instead of on a worker thread.
            return Tasks.forResult(work.call());
        } catch (Exception e) {
            return Tasks.forException(e);
        }
    }
}
