package n3;

import android.view.View;

import com.rallanor.mxapplocker.ui.customViews.PrefView;

/**
 * View binding of the settings "advanced" section (SettingsFragment.binding.e), read under this
 * name for the device-admin row k; viewbinding.AdvancedPrefsBinding extends it with the other rows.
 */
public class h_2 {
    public final View root;
    public final PrefView k;

    public h_2(View root, PrefView deviceAdminPref) {
        this.root = root;
        this.k = deviceAdminPref;
    }
}
