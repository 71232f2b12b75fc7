// Stand-in for androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior as the coordinator
// copies see it (attached to their own LayoutParams).
package coordinator;

import android.content.Context;
import android.util.AttributeSet;

public abstract class CoordinatorBehavior {
    public CoordinatorBehavior() {}

    public CoordinatorBehavior(Context context, AttributeSet attrs) {}

    /** Called once the behavior is set on params; does nothing by default. */
    public void onAttachedToLayoutParams(LayoutParams params) {}
}
