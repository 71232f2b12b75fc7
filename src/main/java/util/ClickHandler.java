/*
 * Click listener for the terms screen. It records acceptance of the privacy policy in AppSettings,
 * starts LockHandler in UNLOCK_HOME mode aimed at this app's HomeActivity, and closes the terms
 * screen.
 */
package util;

import android.content.Intent;
import android.view.View;

import com.rallanor.mxapplocker.ui.activities.HomeActivity;
import com.rallanor.mxapplocker.ui.activities.locks.LockHandler;
import com.rallanor.mxapplocker.ui.activities.onboarding.AgreeTermsActivity;

import settings.AppSettings;

/**
 * Click on the terms screen's Start button (kind 6): the terms are accepted and the lock screen
 * opens, which asks for a new pattern first while no setup has been done.
 */
public final class ClickHandler implements View.OnClickListener {
    public final AgreeTermsActivity activity;
    public final int kind;

    public ClickHandler(AgreeTermsActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        // Falls back to a new AppSettings on the application context while the activity's appPrefs
        // is still null.
        AppSettings appSettings = activity.appPrefs != null ? activity.appPrefs : new AppSettings(activity.getApplicationContext());
        appSettings.putBoolean2("acceptedPrivacyPolicy", true);
        Intent intent = new Intent(activity, LockHandler.class);
        intent.putExtra("taskMode", "UNLOCK_HOME");
        intent.putExtra("pkgName", activity.getPackageName());
        intent.putExtra("clsName", HomeActivity.class.getName());
        activity.startActivity(intent);
        // Finishing removes the terms screen, so Back from the lock screen does not return to it.
        activity.finish();
    }
}
