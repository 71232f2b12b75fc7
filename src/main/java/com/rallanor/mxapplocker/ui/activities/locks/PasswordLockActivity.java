/*
 * Runs the inherited PinLockActivity setup, then shows the password layout with a black navigation
 * bar.
 */
package com.rallanor.mxapplocker.ui.activities.locks;

import android.graphics.Color;
import android.os.Bundle;

import app.lock.BaseActivity;

import com.rallanor.mxapplocker.release.R;

public final class PasswordLockActivity extends PinLockActivity {

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This is called after super.onCreate, so this layout replaces any content view the parent
        // set.
        setContentView(R.layout.activity_password_lock);

        getWindow().setNavigationBarColor(Color.BLACK);
    }
}
