// Stand-in for androidx.work.impl.WorkManagerImpl: one instance per process, holding the work
// database and the constraint trackers.
package workruntime;

import android.content.Context;

import androidx.work.impl.WorkDatabase;

import workspec.TrackerSet;

public final class WorkManagerInstance {
    private static WorkManagerInstance instance;

    public final WorkDatabase database = new WorkDatabase();
    public final TrackerSet trackers = new TrackerSet();

    private WorkManagerInstance() {}

    /**
     * Ignores context; the first call builds a bare instance instead of initializing WorkManager.
     */
    public static synchronized WorkManagerInstance getInstance(Context context) {
        if (instance == null) {
            instance = new WorkManagerInstance();
        }
        return instance;
    }
}
