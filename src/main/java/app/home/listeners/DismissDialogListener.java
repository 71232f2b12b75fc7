/*
 * Dismisses the clicked dialog and does nothing else, for any button; the screen value only
 * selects a case, and every case performs the same dismiss.
 */
package app.home.listeners;

import android.content.DialogInterface;

/**
 * Cancel handler that only dismisses. screen names the owner screen, and cases 0 to 2 tolerate a
 * null dialog.
 */
public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public final int screen;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (this.screen) {
            case 0:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
            case 1:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
            case 2:
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                    return;
                }
                return;
            // Any other screen value calls dismiss directly, so its caller must pass a non-null
            // dialog.
            default:
                dialogInterface.dismiss();
                return;
        }
    }

    public DismissDialogListener(int screen) {
        this.screen = screen;
    }
}
