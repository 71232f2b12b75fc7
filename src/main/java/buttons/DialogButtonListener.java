/*
 * Dialog click listener whose action is fixed when it is built, by button, and not by the which
 * index the dialog passes.
 */
package buttons;

import android.content.DialogInterface;

import app.dialog.StopAppLockerCallback;

/** Buttons of the stop-App-Locker dialog: 0 = cancel (dismiss only), 1 = confirm (stop). */
public final class DialogButtonListener implements DialogInterface.OnClickListener {
    public final StopAppLockerCallback callback;
    public final int button;

    public DialogButtonListener(StopAppLockerCallback callback, int button) {
        this.callback = callback;
        this.button = button;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Dismissal comes first for every button value, and any value other than 1, not only 0,
        // just closes the dialog.
        dialog.dismiss();
        if (button == 1) {
            callback.stopAppLocker();
        }
    }
}
