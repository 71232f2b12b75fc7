// Stand-in for androidx.work.impl.constraints.WorkConstraintsTracker. TrackerSet has no trackers,
// so every work spec it is given counts as having its constraints met.
package constraints;

import java.util.HashSet;
import java.util.Set;

import workspec.TrackerSet;
import workspec.WorkSpecEntry;

public final class ConstraintsTracker {
    private final TrackerSet trackers;
    private final Object callback;
    private final Set<String> tracked = new HashSet<>();

    public ConstraintsTracker(TrackerSet trackers, Object callback) {
        this.trackers = trackers;
        this.callback = callback;
    }

    public void replace(Iterable<?> workSpecs) {
        tracked.clear();
        for (Object spec : workSpecs) {
            tracked.add(((WorkSpecEntry) spec).id);
        }
    }

    public boolean areAllConstraintsMet(String workSpecId) {
        // An id not passed to the last replace gives false here; with no constraint controllers,
        // the library answers true for any id.
        return tracked.contains(workSpecId);
    }
}
