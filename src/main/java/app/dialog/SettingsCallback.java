/*
 * Callback whose onResult depends on kind. Kind 0 posts a SettingsRunnable of kind 1 after 200 ms.
 * Kind 1 logs the security-question feature and refreshes the rows. Any other kind records
 * intruder-disclosure acceptance, then requests camera permission.
 */
package app.dialog;

import android.os.Handler;

import app.callback.DialogCallback;

public final class SettingsCallback implements DialogCallback {

  public final int kind;
  public final SettingsFragment fragment;

  public SettingsCallback(SettingsFragment fragment, int kind) {

    super();
    this.kind = kind;
    this.fragment = fragment;
  }

  @Override
  public final void onResult() {

    switch (kind){

      case 0: {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread.
        new Handler().postDelayed(new SettingsRunnable(fragment, 1), 200L);
        break;
      }
      case 1: {

        fragment.logFeatureUsed("filled_security_question");
        fragment.refreshRows();
        break;

      }
      default: {
        // The acceptance flag is stored before the permission request starts.
        this.fragment.getAppSettings()
            .putBoolean2("hasAcceptedIntruderDisclosure", true);
        this.fragment.requestCameraPermission();
        break;

      }
    }
  }
}
