// Stand-in for androidx.work.impl.constraints.trackers.Trackers (no constraint trackers here).
package workspec;

public final class TrackerSet {
}
