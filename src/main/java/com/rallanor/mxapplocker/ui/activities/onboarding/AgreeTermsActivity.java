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

/**
 * Onboarding screen shown until the "acceptedPrivacyPolicy" setting is true. After that it never
 * shows its layout and only forwards to LockHandler.
 */
public final class AgreeTermsActivity extends HiltBaseActivity {
    public static final int initialFlag = 0;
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
            // Finished before starting LockHandler so Back cannot return to this screen. The
            // extras name HomeActivity in this app's package as the target to open.
            finish();
            Context context = getApplicationContext();
            Intent intent = new Intent(context, LockHandler.class);
            intent.putExtra("taskMode", "UNLOCK_HOME");
            intent.putExtra("pkgName", getPackageName());
            intent.putExtra("clsName", HomeActivity.class.getName());
            startActivity(intent);
            return;
        }

        View inflate = getLayoutInflater().inflate(R.layout.activity_agree_terms, null, false);
        // i always holds the ID of the view looked up last. When a lookup returns null, the
        // exception below reports that view by resource name, and lookup stops at the first
        // missing one.
        int i = R.id.btnStart;
        AppCompatButton button = ViewBindings.findChildViewById(inflate, R.id.btnStart);
        if (button != null) {
            i = R.id.imgAppIcon;
            AppCompatImageView imageView = ViewBindings.findChildViewById(inflate, R.id.imgAppIcon);
            if (imageView != null) {
                i = R.id.startInfo;
                TextView terms = ViewBindings.findChildViewById(inflate, R.id.startInfo);
                if (terms != null) {
                    i = R.id.txtAppName;
                    TextView textView = ViewBindings.findChildViewById(inflate, R.id.txtAppName);
                    if (textView != null) {
                        i = R.id.txtAppTag;
                        TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.txtAppTag);
                        if (textView2 != null) {
                            // Only reached when all five views exist.
                            setContentView((ConstraintLayout) inflate);
                            imageView.setImageResource(R.mipmap.app_icon_round);

                            // Without LinkMovementMethod, links in the startInfo text render but
                            // ignore taps.
                            terms.setMovementMethod(LinkMovementMethod.getInstance());
                            button.setOnClickListener(new ClickHandler(this, 6));
                            return;
                        }
                    }
                }
            }
        }
        String msg = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(msg);
    }
}
