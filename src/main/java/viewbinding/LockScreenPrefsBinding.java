/*
 * Final holder for the root and four rows of the lock screen section. They are stored as passed,
 * in constructor order: auto-check pattern, change password, fingerprint, haptic.
 */
package viewbinding;

import android.view.View;

import com.rallanor.mxapplocker.ui.customViews.PrefView;

/** View binding of the settings "lock screen" section (FragmentSettingsBinding.sectionLock). */
public final class LockScreenPrefsBinding {
    public final View root;
    public final PrefView autoCheckPatternPref;
    public final PrefView changePasswordPref;
    public final PrefView fingerprintPref;
    public final PrefView hapticPref;

    public LockScreenPrefsBinding(View root, PrefView autoCheckPatternPref, PrefView changePasswordPref, PrefView fingerprintPref,
            PrefView hapticPref) {
        this.root = root;
        this.autoCheckPatternPref = autoCheckPatternPref;
        this.changePasswordPref = changePasswordPref;
        this.fingerprintPref = fingerprintPref;
        this.hapticPref = hapticPref;
    }
}
