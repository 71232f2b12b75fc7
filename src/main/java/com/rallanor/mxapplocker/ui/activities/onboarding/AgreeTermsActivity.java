/*
 * Shows a one-time terms screen, or skips past it once the terms are accepted. onCreate reads the
 * acceptedPrivacyPolicy flag from an AppSettings built on the application context. When the flag
 * is set, the activity finishes and hands off to LockHandler with HomeActivity as the destination.
 * Otherwise it inflates the terms layout, checks that five required views exist, and only then
 * shows it, with clickable terms text and a handler on the start button.
 */
package com.rallanor.mxapplocker.ui.activities.onboarding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.rallanor.mxapplocker.release.R;
import com.rallanor.mxapplocker.ui.activities.HomeActivity;
import com.rallanor.mxapplocker.ui.activities.locks.LockHandler;

import app.home.listeners.HiltBaseActivity;

import settings.AppSettings;

import util.ClickHandler;
import kotlin.jvm.internal.Intrinsics;

public final class AgreeTermsActivity extends HiltBaseActivity {
    public static final int initialFlag = 0;
    /**
     * Built in onCreate from the application context rather than passed in, so it is null until
     * onCreate runs.
     */
    public AppSettings appPrefs;

    public AgreeTermsActivity() {
        super(5);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        AppSettings appSettings = new AppSettings(applicationContext);
        appPrefs = appSettings;
        // Terms already accepted: skip onboarding and go through the lock screen to home
        if (appSettings.getBoolean2("acceptedPrivacyPolicy", false)) {
            // finish() is called before the next activity starts, so this screen does not stay
            // behind the lock screen in the back stack.
            finish();
            Context context = getApplicationContext();
            Intent intent = new Intent(context, LockHandler.class);
            intent.putExtra("taskMode", "UNLOCK_HOME");
            // The destination is given as package and class name strings, with getPackageName()
            // naming this app's own package.
            intent.putExtra("pkgName", getPackageName());
            intent.putExtra("clsName", HomeActivity.class.getName());
            startActivity(intent);
            return;
        }

        View rootView = getLayoutInflater().inflate(R.layout.activity_agree_terms, null, false);
        // viewId always holds the ID of the view looked up last. When a lookup returns null, the
        // exception below reports that view by resource name, and lookup stops at the first
        // missing one.
        int viewId = R.id.btnStart;
        AppCompatButton btnStart = ViewBindings.findChildViewById(rootView, R.id.btnStart);
        if (btnStart != null) {
            viewId = R.id.imgAppIcon;
            AppCompatImageView imgAppIcon = ViewBindings.findChildViewById(rootView, R.id.imgAppIcon);
            if (imgAppIcon != null) {
                viewId = R.id.startInfo;
                TextView terms = ViewBindings.findChildViewById(rootView, R.id.startInfo);
                if (terms != null) {
                    viewId = R.id.txtAppName;
                    TextView txtAppName = ViewBindings.findChildViewById(rootView, R.id.txtAppName);
                    if (txtAppName != null) {
                        viewId = R.id.txtAppTag;
                        TextView txtAppTag = ViewBindings.findChildViewById(rootView, R.id.txtAppTag);
                        if (txtAppTag != null) {
                            // Reached only when all five lookups succeed, so a layout missing any
                            // of them is never shown; the cast requires the layout's root to be a
                            // ConstraintLayout.
                            setContentView((ConstraintLayout) rootView);
                            imgAppIcon.setImageResource(R.mipmap.app_icon_round);

                            // Without this movement method, links in the startInfo text would be
                            // displayed but would not respond to taps.
                            terms.setMovementMethod(LinkMovementMethod.getInstance());
                            btnStart.setOnClickListener(new ClickHandler(this, 6));
                            return;
                        }
                    }
                }
            }
        }
        // Example: if txtAppName is absent, viewId still holds R.id.txtAppName, and the message
        // ends with its full resource name in package:id/txtAppName form.
        String msg = "Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId));
        throw new NullPointerException(msg);
    }
}
