/*
 * Final holder for the root and six rows of the general settings section. The constructor's
 * parameters follow the field order, root first, and each is stored as given. No views are looked
 * up here, so the caller supplies the inflated rows.
 */
package viewbinding;

import android.view.View;

import com.rallanor.mxapplocker.ui.customViews.PrefView;

/** View binding of the settings "general" section (FragmentSettingsBinding.sectionGeneral). */
public final class GeneralPrefsBinding {
    public final View root;
    public final PrefView themePref;
    public final PrefView dynamicBgPref;
    public final PrefView customBgPref;
    public final PrefView fullLockScreenPref;
    public final PrefView languagePref;
    public final PrefView appLockerPref;

    public GeneralPrefsBinding(View root, PrefView themePref, PrefView dynamicBgPref, PrefView customBgPref,
            PrefView fullLockScreenPref, PrefView languagePref, PrefView appLockerPref) {
        this.root = root;
        this.themePref = themePref;
        this.dynamicBgPref = dynamicBgPref;
        this.customBgPref = customBgPref;
        this.fullLockScreenPref = fullLockScreenPref;
        this.languagePref = languagePref;
        this.appLockerPref = appLockerPref;
    }
}
