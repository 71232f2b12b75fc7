/*
 * Turns a click on a dialog's button view into a call to a DialogInterface.OnClickListener,
 * passing the dialog and BUTTON_POSITIVE when buttonWhich is 0 and BUTTON_NEGATIVE for any other
 * value. The listener and dialog are fixed at construction and passed through unchanged on every
 * click.
 */
package app.applocker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DialogButtonClickListener implements View.OnClickListener {
  public final DialogInterface.OnClickListener clicker;
  public final Dialog dialog;
  /**
   * 0 selects the positive button; every other value is handled as the negative one.
   */
  public final int buttonWhich;

  public DialogButtonClickListener(DialogInterface.OnClickListener onClickListener, Dialog dialog, int buttonWhich) {
    this.buttonWhich = buttonWhich;
    this.clicker = onClickListener;
    this.dialog = dialog;
  }

  @Override
  public final void onClick(View view) {
    Dialog dialog = this.dialog;
    DialogInterface.OnClickListener onClickListener = this.clicker;
    switch (this.buttonWhich) {
      case 0:
        Intrinsics.checkNotNullParameter(onClickListener, "$positiveBtnClicker");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        onClickListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
        break;
      default:
        Intrinsics.checkNotNullParameter(onClickListener, "$negativeBtnClicker");
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        onClickListener.onClick(dialog, DialogInterface.BUTTON_NEGATIVE);
        break;
    }
  }
}
