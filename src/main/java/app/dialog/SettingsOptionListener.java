/*
 * Single click listener for several single-choice settings dialogs on SettingsFragment, with kind
 * choosing the setting. The clicked index maps to a fixed value, which is stored in AppSettings
 * and logged as feature usage. Each branch then dismisses the dialog and refreshes the matching
 * info row, and theme choices also restart the app. An index outside a dialog's items falls to a
 * default value, except in the retry-count dialog, which stores nothing.
 */
package app.dialog;

import android.content.DialogInterface;


import app.databinding.FragmentSettingsBinding;
import com.rallanor.mxapplocker.release.R;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsOptionListener implements DialogInterface.OnClickListener {

  /**
   * 0 is lock delay, 1 retry count, 2 theme, 3 ANR unlock delay and 4 wrong attempts. Any other
   * value disables fingerprint.
   */
  public final int kind;
  public final SettingsFragment fragment;

  public SettingsOptionListener(SettingsFragment fragment, int kind) {
    this.kind = kind;
    this.fragment = fragment;

  }

  @Override
  public void onClick(DialogInterface dialog, int which) {
    // which is the tapped item's index. A button tap passes a negative constant such as
    // BUTTON_POSITIVE (-1), which reaches the default branch.
    switch (kind){

      case 0: {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        switch (which) {
          case 0:
            // Items 0 to 4 map to 0, 100, 200, 500 and 1000 ms. Example: which 3 stores 500L.
            fragment.getAppSettings().setLockScreenDelayTime(0L);
            fragment.logFeatureUsed("update_service_delay_duration");
            break;
          case 1:
            fragment.getAppSettings().setLockScreenDelayTime(100L);
            fragment.logFeatureUsed("update_service_delay_duration");
            break;
          case 2:
            fragment.getAppSettings().setLockScreenDelayTime(200L);
            fragment.logFeatureUsed("update_service_delay_duration");
            break;
          case 3:
            fragment.getAppSettings().setLockScreenDelayTime(500L);
            fragment.logFeatureUsed("update_service_delay_duration");
            break;
          case 4:
            fragment.getAppSettings().setLockScreenDelayTime(1000L);
            fragment.logFeatureUsed("update_service_delay_duration");
            break;
          default:
            // Out-of-range input stores 200 ms, the same value as item 2.
            fragment.getAppSettings().setLockScreenDelayTime(200L);
            fragment.logFeatureUsed("update_service_delay_duration");
            break;
        }
        dialog.dismiss();
        // Runs after the value is stored, so the info row shows the new delay.
        fragment.updateLockDelayInfo();
        break;
      }
      case 1: {
         Intrinsics.checkNotNullParameter(fragment, "this$0");
      // There is no default here: which outside 0 to 2 keeps the old count, yet the dialog is
      // still dismissed and the feature logged.
      switch (which){
        case 0:
          // Items 0, 1 and 2 store 1, 3 and 5 retries.
          fragment.getAppSettings().putInt2("unlockRetryCount",1);
            break;
        case 1:
          fragment.getAppSettings().putInt2("unlockRetryCount", 3);
          break;
        case 2:
          fragment.getAppSettings().putInt2("unlockRetryCount",5);
          break;
      }
      dialog.dismiss();
      fragment.updateUnlockRetryInfo();
      fragment.logFeatureUsed("max_retry_unlock");
        break;

      }
      case 2: {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        switch (which) {
          case 0:
            fragment.logFeatureUsed("toggle_theme_mode");
            // "System", "Light" and "Dark" are stored for items 0, 1 and 2.
            fragment.getAppSettings().putString2("themeMode", "System");
            FragmentSettingsBinding binding = fragment.binding;

            // A null binding means the settings view is gone. The Kotlin helper then throws
            // UninitializedPropertyAccessException, so the following throw is never reached.
            if (binding == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            // The info text is the stored mode followed by a space and the localized mode word,
            // for example Dark plus that word.
            binding.sectionGeneral.themePref
                .setInfo(fragment.getAppSettings().getThemeMode() +" "+ fragment.getString(R.string.mode));
            dialog.dismiss();
            // The restart comes after the setting and info text are written and the dialog is
            // dismissed.
            fragment.restartApp();
            break;
          case 1:
            fragment.logFeatureUsed("enable_light_theme");
            fragment.getAppSettings().putString2("themeMode", "Light");
            FragmentSettingsBinding binding2 = fragment.binding;
            if (binding2 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            binding2.sectionGeneral.themePref
                .setInfo(fragment.getAppSettings().getThemeMode() +" "+ fragment.getString(R.string.mode));
            dialog.dismiss();
            fragment.restartApp();
            break;
          case 2:
            fragment.logFeatureUsed("enable_dark_theme");
            fragment.getAppSettings().putString2("themeMode", "Dark");
            FragmentSettingsBinding binding3 = fragment.binding;
            if (binding3 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }
            binding3.sectionGeneral.themePref
                .setInfo(fragment.getAppSettings().getThemeMode() +" "+ fragment.getString(R.string.mode));
            dialog.dismiss();
            fragment.restartApp();
            break;
          default:
            // The fallback stores Light and, unlike the listed items, logs nothing.
            fragment.getAppSettings().putString2("themeMode", "Light");
            FragmentSettingsBinding binding4 = fragment.binding;
            if (binding4 == null) {
              Intrinsics.throwUninitializedPropertyAccessException("binding");
              throw null;
            }

            binding4.sectionGeneral.themePref
                .setInfo(fragment.getAppSettings().getThemeMode() +" "+ fragment.getString(R.string.mode));
            dialog.dismiss();
            fragment.restartApp();
            break;
        }
        break;

      }
      case 3: {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        switch (which) {
          case 0:
            // Items 0 to 4 map to 1, 2, 3, 5 and 10 seconds, and any other index maps to 1 second.
            fragment.getAppSettings().setAppNotRespondingDialogUnlockDelay(1000L);
            fragment.logFeatureUsed("update_anr_unlock_duration");
            break;
          case 1:
            fragment.getAppSettings().setAppNotRespondingDialogUnlockDelay(2000L);
            fragment.logFeatureUsed("update_anr_unlock_duration");
            break;
          case 2:
            fragment.getAppSettings().setAppNotRespondingDialogUnlockDelay(3000L);
            fragment.logFeatureUsed("update_anr_unlock_duration");
            break;
          case 3:
            fragment.getAppSettings().setAppNotRespondingDialogUnlockDelay(5000L);
            fragment.logFeatureUsed("update_anr_unlock_duration");
            break;
          case 4:
            fragment.getAppSettings().setAppNotRespondingDialogUnlockDelay(10000L);
            fragment.logFeatureUsed("update_anr_unlock_duration");
            break;
          default:
            fragment.getAppSettings().setAppNotRespondingDialogUnlockDelay(1000L);
            fragment.logFeatureUsed("update_anr_unlock_duration");
            break;

        }
        dialog.dismiss();
        fragment.updateAnrUnlockInfo();
        break;

      }
      case 4: {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        switch (which) {
          case 0:
            // Item n stores n + 1 wrong attempts, for example which 2 stores 3. Other indexes
            // store 1.
            fragment.getAppSettings().setWrongAttemptsForClick(1);
            fragment.logFeatureUsed("update_intruder_pref");
            break;
          case 1:
            fragment.getAppSettings().setWrongAttemptsForClick(2);
            fragment.logFeatureUsed("update_intruder_pref");
            break;
          case 2:
            fragment.getAppSettings().setWrongAttemptsForClick(3);
            fragment.logFeatureUsed("update_intruder_pref");
            break;
          case 3:
            fragment.getAppSettings().setWrongAttemptsForClick(4);
            fragment.logFeatureUsed("update_intruder_pref");
            break;
          case 4:
            fragment.getAppSettings().setWrongAttemptsForClick(5);
            fragment.logFeatureUsed("update_intruder_pref");
            break;
          default:
            fragment.getAppSettings().setWrongAttemptsForClick(1);
            fragment.logFeatureUsed("update_intruder_pref");
            break;
        }
        dialog.dismiss();
        fragment.updateWrongAttemptsInfo();
        break;
      }
      default: {

        Intrinsics.checkNotNullParameter(fragment, "this$0");
        dialog.dismiss();
        // Fingerprint is turned off for any which, including a button tap.
        fragment.getAppSettings().putBoolean2("isFingerPrintEnabled", false);
        FragmentSettingsBinding binding = fragment.binding;
        if (binding == null) {
          Intrinsics.throwUninitializedPropertyAccessException("binding");
          throw null;
        }

        // Unchecks the switch so the UI matches the stored false.
        binding.sectionLock.fingerprintPref.setChecked(false);
        fragment.logFeatureUsed("disable_fingerprint");
        break;
      }
    }
  }


}
