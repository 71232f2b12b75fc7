// Stand-in for androidx.work.impl.model.WorkSpec.
package workspec;

public final class WorkSpecEntry {
    public final String id;
    public final String workerClassName;

    public WorkSpecEntry(String id, String workerClassName) {
        this.id = id;
        this.workerClassName = workerClassName;
    }
}
