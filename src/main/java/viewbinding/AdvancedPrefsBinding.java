package viewbinding;

import android.view.View;

import com.rallanor.mxapplocker.ui.customViews.PrefView;

/** View binding of the settings "advanced" section; one instance serves both this name and n3.h_2. */
public final class AdvancedPrefsBinding extends n3.h_2 {
    public final PrefView confirmNewAppsPref;
    public final PrefView anrSwitchPref;
    // ANR unlock-delay row, expanded while the ANR screen is on
    public final PrefView anrPref;
    public final PrefView startAfterRebootPref;
    public final PrefView lockPerSessionPref;
    public final PrefView intruderPref;

    public AdvancedPrefsBinding(View root, PrefView confirmNewAppsPref, PrefView anrSwitchPref, PrefView anrPref, PrefView startAfterRebootPref, PrefView lockPerSessionPref, PrefView deviceAdminPref, PrefView intruderPref) {
        super(root, deviceAdminPref);
        this.confirmNewAppsPref = confirmNewAppsPref;
        this.anrSwitchPref = anrSwitchPref;
        this.anrPref = anrPref;
        this.startAfterRebootPref = startAfterRebootPref;
        this.lockPerSessionPref = lockPerSessionPref;
        this.intruderPref = intruderPref;
    }
}
