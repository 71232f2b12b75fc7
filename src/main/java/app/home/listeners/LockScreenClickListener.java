/*
 * Handles button clicks on the bottom sheet for a newly installed app, with the action code
 * picking the behaviour. Codes 0 and 1 both finish the host activity and then dismiss the sheet.
 * Any other code dismisses the sheet, locks the package named by pname through AppSettings, and
 * then finishes the activity.
 */
package app.home.listeners;

import android.view.View;

import com.rallanor.mxapplocker.ui.activities.LockNewInstalledApp.LockNewAppBottomSheet;

import kotlin.jvm.internal.Intrinsics;
import settings.AppSettings;

public final class LockScreenClickListener implements View.OnClickListener {

  public final int action;
  public final LockNewAppBottomSheet screen;

  public LockScreenClickListener(LockNewAppBottomSheet screen, int action) {
    this.action = action;
    this.screen = screen;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        Intrinsics.checkNotNullParameter(screen, "this$0");
        // Here the activity is finished before the sheet is dismissed, the reverse of the order in
        // the default branch.
        screen.requireActivity().finish();
        screen.dismiss();
        break;
      case 1:
        Intrinsics.checkNotNullParameter(screen, "this$0");
        screen.requireActivity().finish();
        screen.dismiss();
        break;
      default:
        Intrinsics.checkNotNullParameter(screen, "this$0");
        screen.dismiss();
        // dismiss() has already run, so an unset pname throws before lockApp and finish.
        AppSettings appSettings = new AppSettings(screen.requireContext());
        String pname = screen.pname;
        if (pname == null) {
          Intrinsics.throwUninitializedPropertyAccessException("pname");
          throw null;
        }
        // The package is locked before the host activity is finished.
        appSettings.lockApp(pname);
        screen.requireActivity().finish();
    }
  }
}
