// Stand-in for androidx.work.WorkerFactory; a = createWorkerWithDefaultFallback.
package androidx.work;

import android.content.Context;

public class WorkerFactory {
    /** Builds the worker named by className, or null when it cannot be built. */
    public q_2 a(Context appContext, String className, WorkerParameters params) {
        // Reflection only; WorkManager's WorkerFactory first asks its abstract createWorker.
        try {
            Class<? extends q_2> type = Class.forName(className).asSubclass(q_2.class);
            return type.getConstructor(Context.class, WorkerParameters.class).newInstance(appContext, params);
        } catch (ReflectiveOperationException | ClassCastException e) {
            return null;
        }
    }
}
