// Stand-in for androidx.customview.widget.ViewDragHelper under an invented name.
package dragging;

import androidx.customview.widget.ViewDragHelper;

public class DragHelper {
    public final ViewDragHelper helper;

    public DragHelper(ViewDragHelper helper) { this.helper = helper; }

    public boolean isSettling() { return helper.getViewDragState() == ViewDragHelper.STATE_SETTLING; }
}
