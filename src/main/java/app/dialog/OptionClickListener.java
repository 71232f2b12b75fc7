/*
 * Turns a tap in a settings choice dialog into a stored setting. The dialog is always dismissed
 * first and positions outside options are ignored; then kind picks the language path or the
 * lock-mode path. Both paths work through the fragment, which owns the preferences, the rows and
 * pendingLockMode.
 */
package app.dialog;

import android.content.DialogInterface;
import android.content.Intent;

import com.rallanor.mxapplocker.ui.activities.locks.PatternLockActivity;
import com.rallanor.mxapplocker.ui.activities.locks.PinLockActivity;

import util.LanguageCodes;

/**
 * Choice-dialog listener of the settings page. (fragment, 0, names): language list, stores the
 * chosen code under "defaultLanguage" (what MyApp applies) and restarts. (modes, fragment): lock
 * mode list; a different mode opens its lock screen to set a new password, and the mode is stored
 * when that succeeds (SettingsFragment.onActivityResult).
 */
public final class OptionClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final SettingsFragment fragment;
    public final String[] options;

    public OptionClickListener(SettingsFragment fragment, int kind, String[] options) {
        this.kind = kind;
        this.fragment = fragment;
        this.options = options;
    }

    public OptionClickListener(String[] options, SettingsFragment fragment) {
        // Fixes kind at 1; any kind other than 0 takes the lock-mode path.
        this(fragment, 1, options);
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // Ignores negative values such as the dialog's button constants, which are never list
        // positions.
        if (which < 0 || which >= options.length) {
            return;
        }
        if (kind == 0) {
            // Precondition: LanguageCodes.codes lists the codes in the same order as options and
            // is at least as long.
            fragment.getAppSettings().putString2("defaultLanguage", LanguageCodes.codes[which]);
            fragment.rows[0].setInfo(options[which]);
            fragment.logFeatureUsed("change_language");
            fragment.restartApp();
            return;
        }
        String mode = options[which];
        // Choosing the mode already in use does nothing, so no password change starts.
        if (mode.equals(fragment.getPrefs().getLockMode())) {
            return;
        }
        fragment.pendingLockMode = mode;
        // Any mode other than "Pin" opens the pattern screen.
        Class<?> screen = "Pin".equals(mode) ? PinLockActivity.class : PatternLockActivity.class;
        Intent intent = new Intent(fragment.requireContext(), screen);
        intent.putExtra("taskMode", "CHANGE_PASSWORD");
        // The result comes back in SettingsFragment.onActivityResult under LOCK_MODE_REQUEST_CODE,
        // which stores pendingLockMode only on RESULT_OK.
        fragment.startActivityForResult(intent, SettingsFragment.LOCK_MODE_REQUEST_CODE, null);
    }
}
