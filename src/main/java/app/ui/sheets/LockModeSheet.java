/*
 * Bottom sheet that edits the two security answers. onCreateView inflates the layout, fills both
 * fields from AppSettings, and wires Close to dismiss and Save to save. The AppSettings created
 * there is the same instance save writes to, through the click lambda. save checks the fields in
 * order and stops at the first empty one. It writes both keys only when both answers are
 * non-empty. resultCallback is set by the caller and may stay null.
 */
package app.ui.sheets;

import android.text.TextUtils;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.rallanor.mxapplocker.release.R;

import app.callback.DialogCallback;
import settings.AppSettings;

/**
 * Security-questions sheet of the settings page: stores the two answers (trimmed) as
 * securityAnswer_1/2, which the forgot-password sheet checks, then calls resultCallback.
 */
public final class LockModeSheet extends BottomSheetDialogFragment {
    public DialogCallback resultCallback;
    public EditText answer1;
    public EditText answer2;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.bottom_sheet_security_questions, container, false);
        AppSettings appSettings = new AppSettings(requireContext());
        answer1 = root.findViewById(R.id.txtAnswer1);
        answer2 = root.findViewById(R.id.txtAnswer2);
        answer1.setText(appSettings.getSecurityAnswer(1));
        answer2.setText(appSettings.getSecurityAnswer(2));
        root.findViewById(R.id.btnClose).setOnClickListener(v -> dismiss());
        root.findViewById(R.id.btnSave).setOnClickListener(v -> save(appSettings));
        return root;
    }

    public void save(AppSettings appSettings) {
        String first = answer1.getText().toString().trim();
        String second = answer2.getText().toString().trim();
        // Because of the trim, a whitespace-only answer counts as empty; for example "  " fails
        // here and nothing is stored.
        if (TextUtils.isEmpty(first)) {
            answer1.setError(getString(R.string.please_enter_your_answer));
            return;
        }
        answer1.setError(null);
        if (TextUtils.isEmpty(second)) {
            answer2.setError(getString(R.string.please_enter_your_answer));
            return;
        }
        answer2.setError(null);
        appSettings.putString2("securityAnswer_1", first);
        appSettings.putString2("securityAnswer_2", second);
        // The sheet is dismissed before the callback runs, so the callback runs while the sheet is
        // already closing.
        dismiss();
        if (resultCallback != null) {
            resultCallback.onResult();
        }
    }
}
