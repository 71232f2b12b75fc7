// Stand-in for a library job whose work is handed to its executor (app.platform.MultiTypeRunnable
// kind 12).
package scheduling;

public class ScheduledJob {
    public Object executor;

    public ScheduledJob(Object executor) { this.executor = executor; }

    /** The work run by compat.DispatchTask kind 10. */
    public void run() {}
}
