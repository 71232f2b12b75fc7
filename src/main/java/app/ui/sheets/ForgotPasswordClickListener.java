/*
 * Handles the two buttons of the forgot-password sheet. Mode 0 closes it. Any other mode validates
 * both answer fields, compares the trimmed input with the answers stored in AppSettings, and on a
 * full match closes the sheet and the current activity and opens PatternLockActivity. Any mismatch
 * shows a toast and leaves the sheet open.
 */
package app.ui.sheets;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.view.View;

import com.rallanor.mxapplocker.release.R;
import com.rallanor.mxapplocker.ui.activities.locks.PatternLockActivity;

import kotlin.jvm.internal.Intrinsics;
import settings.AppSettings;
import kotlin.text.StringsKt;
import app.toast.ToastUtils;

public final class ForgotPasswordClickListener implements View.OnClickListener {
    public final ForgotPasswordSheet sheet;
    // Which of the sheet's buttons this listener serves
    public final int mode;

    public ForgotPasswordClickListener(ForgotPasswordSheet sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                sheet.dismiss();
                return;
            default:
                Editable answer1 = sheet.binding.txtAnswer1.getText();
                // Whitespace-only input counts as empty: "   " trims to "" and gets the inline
                // error. The second field is checked only after the first passes, so each tap sets
                // at most one error.
                if (TextUtils.isEmpty(StringsKt.trim(answer1))) {
                    sheet.binding.txtAnswer1.setError(sheet.getString(R.string.please_enter_your_answer));
                } else {
                    sheet.binding.txtAnswer1.setError(null);
                    Editable answer2 = sheet.binding.txtAnswer2.getText();
                    if (TextUtils.isEmpty(StringsKt.trim(answer2))) {
                        sheet.binding.txtAnswer2.setError(sheet.getString(R.string.please_enter_your_answer));
                    } else {
                        sheet.binding.txtAnswer2.setError(null);
                        // Answers are compared with exact, case-sensitive equality after trimming
                        // the entry: stored "blue" matches " blue " but not "Blue". The stored
                        // value itself is not trimmed here.
                        AppSettings appSettings = new AppSettings(sheet.requireContext());
                        String savedAnswer1 = appSettings.getSecurityAnswer(1);
                        Editable enteredAnswer1 = sheet.binding.txtAnswer1.getText();
                        if (Intrinsics.areEqual(savedAnswer1, StringsKt.trim(enteredAnswer1).toString())) {
                            String savedAnswer2 = appSettings.getSecurityAnswer(2);
                            Editable enteredAnswer2 = sheet.binding.txtAnswer2.getText();
                            if (Intrinsics.areEqual(savedAnswer2, StringsKt.trim(enteredAnswer2).toString())) {
                                sheet.dismiss();
                                sheet.requireActivity().finish();
                                // finish() runs before startActivity, so the current activity is
                                // already closing when the pattern screen starts; setFlags(0)
                                // leaves the intent with no launch flags.
                                Intent intent = new Intent(sheet.requireContext(), PatternLockActivity.class);
                                intent.putExtra("fromLockScreen", true);
                                intent.putExtra("taskMode", "CHANGE_PASSWORD");
                                intent.setFlags(0);
                                sheet.requireActivity().startActivity(intent);
                                return;
                            }
                        }
                        // Reached when either stored answer differs from its entry; both fields
                        // have already passed the empty check.
                        String message = sheet.getString(R.string.security_answers_do_not_match);
                        ToastUtils.show(sheet.requireContext(), message);
                    }
                }
                return;
        }
    }
}
