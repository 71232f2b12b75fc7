/*
 * Syncs the device-admin switch in the advanced settings section with what PermissionHelper
 * currently reports. Kind 0 only syncs, and any other kind also logs when admin is inactive.
 * SettingsCallback posts kind 1 with a 200 ms delay.
 */
package app.dialog;

import app.databinding.FragmentSettingsBinding;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsRunnable implements Runnable {

  public final int kind;
  public final SettingsFragment fragment;

  public SettingsRunnable(SettingsFragment fragment, int kind) {

    super();
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public void run() {
    switch (kind){

      case 0:{

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentSettingsBinding binding = fragment.binding;
        // A null binding means the view is gone, and the helper throws instead of updating it.
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        binding.sectionAdvanced.deviceAdminPref
            .setChecked(fragment.getPermissionHelper().isDeviceAdminActive());
        break;

      }
      default: {


        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentSettingsBinding binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }
        binding.sectionAdvanced.deviceAdminPref
            .setChecked(fragment.getPermissionHelper().isDeviceAdminActive());
        // Admin state is queried a second time, and the log fires only if this query reports admin
        // inactive.
        if (!fragment.getPermissionHelper().isDeviceAdminActive()) {
          fragment.logFeatureUsed("disabled_admin_perm");
          break;
        } else {
          break;
        }
      }
    }
  }
}
