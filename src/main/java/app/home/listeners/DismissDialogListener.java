package app.home.listeners;

import android.content.DialogInterface;

import com.rallanor.mxapplocker.ui.activities.HomeActivity;
import com.rallanor.mxapplocker.ui.activities.intruders.ViewIntruderDetailsActivity;
import com.rallanor.mxapplocker.ui.activities.intruders.ViewIntrudersActivity;

import app.dialog.SettingsFragment;

/**
 * Cancel handler that only dismisses. zero names the owner screen, and cases 0 to 2 tolerate a
 * null dialog.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int zero;

    @Override
    public void onClick(DialogInterface dialogInterface, int i5) {
        switch (this.zero) {
            case 0:
                int i8 = HomeActivity.DEFAULT_FLAG;
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
            case 1:
                int i10 = ViewIntruderDetailsActivity.DEFAULT_FLAG;
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
            case 2:
                int i11 = ViewIntrudersActivity.DEFAULT_FLAG;
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
            default:
                // Unlike the other cases, this one requires a non-null dialogInterface.
                int i12 = SettingsFragment.zero;
                dialogInterface.dismiss();
                return;
        }
    }

    public DismissDialogListener(int i5) {
        this.zero = i5;
    }
}
