/*
 * Handles the two buttons of the intruder-disclosure sheet. Both dismiss it first, then consult
 * the sheet's optional resultCallback, which is cast to SettingsCallback. The agree button (mode
 * 0) only calls onResult, while every other mode branches on the callback's kind.
 */
package app.ui.sheets;

import android.os.Handler;
import android.view.View;

import com.rallanor.mxapplocker.release.R;

import app.callback.DialogCallback;
import app.dialog.SettingsCallback;
import app.dialog.SettingsFragment;
import app.dialog.SettingsRunnable;
import app.toast.ToastUtils;

public final class IntruderDisclosureClickListener implements View.OnClickListener {
    public final IntruderDisclosureSheet sheet;
    // Which of the sheet's buttons this listener serves
    public final int mode;

    public IntruderDisclosureClickListener(IntruderDisclosureSheet sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                sheet.dismiss();
                DialogCallback callback = sheet.resultCallback;
                // A null callback is allowed here; the sheet then just closes.
                if (callback != null) {
                    ((SettingsCallback) callback).onResult();
                }
                return;
            }
            default: {
                sheet.dismiss();
                DialogCallback callback = sheet.resultCallback;
                if (callback != null) {
                    SettingsCallback settingsCallback = (SettingsCallback) callback;
                    int callbackMode = settingsCallback.kind;
                    SettingsFragment fragment = settingsCallback.fragment;
                    // Kind 0 posts SettingsRunnable with mode 0 to run 200 ms later on the looper
                    // of the thread running onClick. Kind 1 does nothing. Any other kind shows the
                    // disclosure info toast through the fragment.
                    switch (callbackMode) {
                        case 0:
                            new Handler().postDelayed(new SettingsRunnable(fragment, 0), 200L);
                            break;
                        case 1:
                            break;
                        default:
                            String message = fragment.getString(R.string.intruder_disclosure_info);
                            ToastUtils.show(fragment.requireContext(), message);
                            break;
                    }
                }
                return;
            }
        }
    }
}
