/*
 * Sends a lock request to the pattern or PIN screen chosen in settings. It passes on the task
 * mode, package and class names from the launching intent, and by default unlocks this app's
 * HomeActivity. The activity finishes itself and only hands off to the next screen. When the "not
 * responding" setting is on, the lock intent is wrapped inside that screen, which forwards to it
 * later.
 */
package com.rallanor.mxapplocker.ui.activities.locks;

import android.content.Intent;
import android.os.Bundle;

import app.lock.BaseActivity;
import settings.AppSettings;

import com.rallanor.mxapplocker.release.R;
import com.rallanor.mxapplocker.ui.activities.AppNotResponding;
import com.rallanor.mxapplocker.ui.activities.HomeActivity;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.Optional;

import javax.inject.Inject;

@AndroidEntryPoint
public final class LockHandler extends BaseActivity {

    @Inject
    public AppSettings appSettings;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_lock_handler);

        Intent screen;

        String lockType = appSettings.getAppLockType();
        // Any value other than "Pin", including null, falls back to the pattern screen.
        if ("Pattern".equals(lockType)) {
            screen = new Intent(this, PatternLockActivity.class);
        } else if ("Pin".equals(lockType)) {
            screen = new Intent(this, PinLockActivity.class);
        } else {
            screen = new Intent(this, PatternLockActivity.class);
        }

        // Each extra is read on its own, so a missing bundle or key gives just that field its
        // default.
        String taskMode = Optional.ofNullable(getIntent().getExtras())
                .map(extras -> extras.getString("taskMode"))
                .orElse("UNLOCK_HOME");

        String pkg = Optional.ofNullable(getIntent().getExtras())
                .map(extras -> extras.getString("pkgName"))
                .orElse(getPackageName());

        String cls = Optional.ofNullable(getIntent().getExtras())
                .map(extras -> extras.getString("clsName"))
                .orElse(HomeActivity.class.getName());

        // finish() only marks the activity for closing, so the code below still runs and starts
        // the next screen.
        finish();

        screen.putExtra("taskMode", taskMode);
        screen.putExtra("pkgName", pkg);
        screen.putExtra("clsName", cls);

        // The "not responding" screen is shown first and forwards to the lock screen.
        if (appSettings.getBoolean2("isAppNotRespondingScreenEnabled", false)) {
            Intent screenARN = new Intent(this, AppNotResponding.class);

            // The lock screen is not started here; it travels as a Parcelable extra for
            // AppNotResponding to launch.
            screenARN.putExtra("redirectIntent", screen);
            screenARN.setFlags(0);

            finish();
            startActivity(screenARN);
        } else {
            startActivity(screen);
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
        }
    }
}
