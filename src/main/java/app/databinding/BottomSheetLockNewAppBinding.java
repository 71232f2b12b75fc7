// View binding of R.layout.bottom_sheet_lock_new_app.
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holder of the lock-new-app sheet's views; unlike the other sheet bindings it has no getRoot, so
 * callers read root directly.
 */
public final class BottomSheetLockNewAppBinding {
    /**
     * Outermost view of bottom_sheet_lock_new_app; here it is a ConstraintLayout rather than a
     * CardView.
     */
    public final ConstraintLayout root;
    public final AppCompatButton btnCancel;
    public final ImageView btnClose;
    public final AppCompatButton btnLock;
    public final ImageView imgFeature;
    public final TextView txtDesc;
    public final TextView txtTitle;

    public BottomSheetLockNewAppBinding(ConstraintLayout root, AppCompatButton btnCancel, ImageView btnClose, AppCompatButton btnLock,
            ImageView imgFeature, TextView txtDesc, TextView txtTitle) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnLock = btnLock;
        this.imgFeature = imgFeature;
        this.txtDesc = txtDesc;
        this.txtTitle = txtTitle;
    }
}
