// Stand-in for Material's BottomSheetDialog (placed in app.*): extends the real one; behavior is
// its BottomSheetBehavior once ensureBehavior() has run.
package app.bottomsheet;

import android.content.Context;
import android.widget.FrameLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public class SheetDialog extends BottomSheetDialog {
    public BottomSheetBehavior<FrameLayout> behavior;

    public SheetDialog(Context context, int theme) {
        super(context, theme);
    }

    public void ensureBehavior() {
        behavior = getBehavior();
    }
}
