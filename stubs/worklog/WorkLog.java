// Stand-in for the WorkManager log tag constant read by ConstraintTrackingWorker.
package worklog;

public final class WorkLog {
    /**
     * An int fixed at 0, where WorkManager's log tags are strings.
     */
    public static int TAG = 0;

    private WorkLog() {}
}
