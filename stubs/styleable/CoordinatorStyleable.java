// Stand-in for R.styleable.CoordinatorLayout_Layout of androidx.coordinatorlayout (indices:
// 0 gravity, 1 anchor, 2 anchorGravity, 3 behavior, 4 dodgeInsetEdges, 5 insetEdge, 6 keyline).
package styleable;

public final class CoordinatorStyleable {
    private CoordinatorStyleable() {}

    public static final int[] layoutAttrs = androidx.coordinatorlayout.R.styleable.CoordinatorLayout_Layout;
}
