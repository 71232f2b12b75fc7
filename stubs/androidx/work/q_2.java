// Stand-in for androidx.work.ListenableWorker (R8 name; WorkManager is not on the classpath).
package androidx.work;

import android.content.Context;

import java.util.UUID;
import java.util.concurrent.Executor;

import listenable.ListenableResult;

public abstract class q_2 {
    private final Context appContext;
    private final WorkerParameters params;

    public q_2(Context appContext, WorkerParameters params) {
        this.appContext = appContext;
        this.params = params;
    }

    public final Context getApplicationContext() { return appContext; }

    public final UUID getId() { return params.id; }

    public final Data getInputData() { return params.inputData; }

    public final Executor getBackgroundExecutor() { return params.backgroundExecutor; }

    public final WorkerFactory getWorkerFactory() { return params.workerFactory; }

    public abstract ListenableResult startWork();
}
