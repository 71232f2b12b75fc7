/*
 * PIN variant of BaseLockActivity: a text field and an Unlock button whose click hands the typed
 * text to onCredentialEntered. Any request for the password layout is sent to the PIN layout
 * instead. After a content change the cached field is dropped, and the title and message views are
 * looked up again.
 */
package com.rallanor.mxapplocker.ui.activities.locks;

import android.widget.Button;
import android.widget.EditText;

import com.rallanor.mxapplocker.release.R;

import app.lock.BaseLockActivity;

/**
 * PIN lock screen. PasswordLockActivity is this screen under its other name, and its layout
 * activity_password_lock stands for this screen's layout.
 */
public class PinLockActivity extends BaseLockActivity {
    public EditText pinInput;
    public Button btnUnlock;

    @Override
    protected String lockType() {
        return "Pin";
    }

    @Override
    protected int layoutId() {
        return R.layout.activity_pin_lock;
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID == R.layout.activity_password_lock ? R.layout.activity_pin_lock : layoutResID);
    }

    @Override
    public void onContentChanged() {
        super.onContentChanged();
        // Clearing pinInput makes the next resetInput find the field and button in the new layout
        // and attach the click listener again.
        pinInput = null;
        // Skipped while titleView is still null, so nothing is looked up again before the base
        // class has set it.
        if (titleView != null) {
            titleView = findViewById(R.id.lockTitle);
            messageView = findViewById(R.id.lockMessage);
            showPrompt();
        }
    }

    @Override
    protected void resetInput(boolean enabled) {
        if (pinInput == null) {
            pinInput = findViewById(R.id.pinInput);
            btnUnlock = findViewById(R.id.btnUnlock);
            btnUnlock.setOnClickListener(v -> onCredentialEntered(pinInput.getText().toString()));
        }
        // Each reset empties the field, so a rejected PIN is not left for the next attempt.
        pinInput.setText("");
        pinInput.setEnabled(enabled);
        btnUnlock.setEnabled(enabled);
    }
}
