// Stand-in for androidx.work.CoroutineWorker: c = its job, d = its result future (R8 field names).
package androidx.work;

import android.content.Context;

import futures.SettableResult;
import kotlinx.coroutines.JobSupport;

public abstract class CoroutineWorker extends q_2 {
    public final JobSupport c = new JobSupport(true);
    public final SettableResult d = new SettableResult();

    public CoroutineWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
    }
}
