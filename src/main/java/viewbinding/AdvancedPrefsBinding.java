/*
 * Final holder for the root and seven rows of the advanced settings section, filled once by the
 * constructor with no view lookups of its own.
 */
package viewbinding;

import android.view.View;

import com.rallanor.mxapplocker.ui.customViews.PrefView;

/** View binding of the settings "advanced" section (FragmentSettingsBinding.sectionAdvanced). */
public final class AdvancedPrefsBinding {
    public final View root;
    public final PrefView deviceAdminPref;
    public final PrefView confirmNewAppsPref;
    public final PrefView anrSwitchPref;
    // ANR unlock-delay row, expanded while the ANR screen is on
    public final PrefView anrPref;
    public final PrefView startAfterRebootPref;
    public final PrefView lockPerSessionPref;
    public final PrefView intruderPref;

    /**
     * Parameter order differs from field order: deviceAdminPref comes sixth, after
     * lockPerSessionPref, so callers must follow the parameter list, not the field list.
     */
    public AdvancedPrefsBinding(View root, PrefView confirmNewAppsPref, PrefView anrSwitchPref, PrefView anrPref, PrefView startAfterRebootPref, PrefView lockPerSessionPref, PrefView deviceAdminPref, PrefView intruderPref) {
        this.root = root;
        this.deviceAdminPref = deviceAdminPref;
        this.confirmNewAppsPref = confirmNewAppsPref;
        this.anrSwitchPref = anrSwitchPref;
        this.anrPref = anrPref;
        this.startAfterRebootPref = startAfterRebootPref;
        this.lockPerSessionPref = lockPerSessionPref;
        this.intruderPref = intruderPref;
    }
}
