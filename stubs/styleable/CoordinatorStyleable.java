// Stand-in for R.styleable.CoordinatorLayout_Layout of androidx.coordinatorlayout, in the index
// order the coordinator copies read (0 gravity, 1 anchor, 2 anchorGravity, 3 behavior,
// 4 dodgeInsetEdges, 5 insetEdge, 6 keyline); this build's aapt numbers the attributes in another
// order, so the array names each one rather than reusing the library's.
package styleable;

import androidx.coordinatorlayout.R;

public final class CoordinatorStyleable {
    private CoordinatorStyleable() {}

    public static final int[] layoutAttrs = {android.R.attr.layout_gravity, R.attr.layout_anchor,
            R.attr.layout_anchorGravity, R.attr.layout_behavior, R.attr.layout_dodgeInsetEdges,
            R.attr.layout_insetEdge, R.attr.layout_keyline};
}
