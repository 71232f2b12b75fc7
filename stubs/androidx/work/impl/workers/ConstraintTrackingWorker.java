// Stand-in for androidx.work.impl.workers.ConstraintTrackingWorker, with its R8 field names:
// c = worker parameters, d = lock, e = constraints changed, f = result future, g = delegate.
package androidx.work.impl.workers;

import android.content.Context;

import androidx.work.WorkerParameters;
import androidx.work.q_2;

import app.platform.MultiTypeRunnable;
import futures.SettableResult;
import listenable.ListenableResult;

public final class ConstraintTrackingWorker extends q_2 {
    public final WorkerParameters c;
    public final Object d = new Object();
    public volatile boolean e;
    public final SettableResult f = new SettableResult();
    public q_2 g;

    public ConstraintTrackingWorker(Context appContext, WorkerParameters params) {
        super(appContext, params);
        this.c = params;
    }

    @Override
    public ListenableResult startWork() {
        getBackgroundExecutor().execute(new MultiTypeRunnable(this, 8));
        return f;
    }
}
