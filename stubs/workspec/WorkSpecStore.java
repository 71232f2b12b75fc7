// Stand-in for androidx.work.impl.model.WorkSpecDao (only the lookup the code calls).
package workspec;

public interface WorkSpecStore {
    WorkSpecEntry getWorkSpec(String id);
}
