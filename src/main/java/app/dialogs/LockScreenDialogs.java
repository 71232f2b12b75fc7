// App helper: a two-button confirmation dialog (first button = positive, second = negative).
package app.dialogs;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import com.rallanor.mxapplocker.release.R;

/**
 * Holds only a static helper and keeps no instance state.
 */
public final class LockScreenDialogs {
    /**
     * Builds, shows and returns the dialog in one call, so the caller gets a dialog already on
     * screen and can dismiss it later through the returned reference.
     */
    public static AlertDialog showConfirmDialog(Context context, String title, String message, String firstText,
            DialogInterface.OnClickListener firstListener, String secondText,
            DialogInterface.OnClickListener secondListener) {
        // The AlertDialogStyle theme is applied through the builder, so every dialog made here
        // shares it; a null listener still lets its button close the dialog.
        AlertDialog dialog = new AlertDialog.Builder(context, R.style.AlertDialogStyle)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(firstText, firstListener)
                .setNegativeButton(secondText, secondListener)
                .create();
        dialog.show();
        return dialog;
    }
}
