// Stand-in for androidx.work.impl.WorkDatabase: an in-memory work-spec table.
package androidx.work.impl;

import java.util.HashMap;
import java.util.Map;

import workspec.WorkSpecEntry;
import workspec.WorkSpecStore;

/**
 * Specs live only in this map, unlike WorkManager's Room-backed database, so nothing outlasts the
 * process.
 */
public class WorkDatabase {
    private final Map<String, WorkSpecEntry> specs = new HashMap<>();
    private final WorkSpecStore dao = id -> specs.get(id);

    public WorkSpecStore workSpecDao() { return dao; }

    public void putWorkSpec(WorkSpecEntry spec) { specs.put(spec.id, spec); }
}
