// View binding of R.layout.fragment_settings: its general, lock-screen and advanced sections.
package app.databinding;

import android.view.View;

import viewbinding.AdvancedPrefsBinding;
import viewbinding.GeneralPrefsBinding;
import viewbinding.LockScreenPrefsBinding;

/**
 * Groups the settings page's root with its three section bindings; SettingsFragment.onCreateView
 * builds it only after every row has been found, because the section bindings are made from those
 * rows.
 */
public final class FragmentSettingsBinding {
    public final View root;
    public final AdvancedPrefsBinding sectionAdvanced;
    public final LockScreenPrefsBinding sectionLock;
    public final GeneralPrefsBinding sectionGeneral;

    /**
     * The argument order is advanced, lock, general, which differs from the field order; because
     * the three types are distinct, swapping them fails to compile.
     */
    public FragmentSettingsBinding(View root, AdvancedPrefsBinding sectionAdvanced, LockScreenPrefsBinding sectionLock,
            GeneralPrefsBinding sectionGeneral) {
        this.root = root;
        this.sectionAdvanced = sectionAdvanced;
        this.sectionLock = sectionLock;
        this.sectionGeneral = sectionGeneral;
    }
}
