/*
 * Implements press-and-hold on the not-responding screen: a touch down schedules the given
 * runnable after a delay read from settings, defaulting to 1000 ms. Lifting the finger cancels the
 * runnable if it has not run yet. On lift the screen finishes, first leaving for the launcher home
 * unless its intent asks for UNLOCK_HOME. The activity's injected field serves as the armed flag
 * shared between the two events.
 */
package app.home.listeners;

import android.content.Intent;
import android.os.BaseBundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

import com.rallanor.mxapplocker.ui.activities.AppNotResponding;

import kotlin.jvm.internal.Intrinsics;
import settings.AppSettings;
import receivers.ClickListenerCallback;

public final class UnlockTouchListener implements View.OnTouchListener {
    public final AppNotResponding activity;
    public final Runnable runnable;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(runnable, "$runnable");
        boolean pressed = false;
        // Only ACTION_DOWN arms the delay. A null event counts as neither a press nor a
        // release.
        if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            pressed = true;
        }
        Handler handler = activity.handler;
        String taskMode = null;
        // Holding the view for the configured delay runs the unlock runnable
        if (pressed) {
            AppSettings appSettings = activity.appSettings;
            if (appSettings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appSettings");
                throw null;
            }
            // Example: with the default 1000 ms, a lift after 400 ms removes the runnable before
            // it runs. A lift after 1500 ms comes after it has run, and removeCallbacks has no
            // effect.
            handler.postDelayed(runnable, appSettings.getLong2("appNotRespondingDialogUnlockDelay", 1000L));
            activity.injected = true;
        }
        if (motionEvent != null && motionEvent.getAction() == MotionEvent.ACTION_UP) {
            if (activity.injected) {
                activity.injected = false;
                handler.removeCallbacks(runnable);
                Intent intent = activity.getIntent();
                if (intent != null) {
                    BaseBundle extras = intent.getExtras();
                    if (extras != null) {
                        taskMode = extras.getString("taskMode");
                    }
                }
                // Only an armed lift reads taskMode; a missing intent or missing extras leaves it
                // null, which takes the home-launch path.
                if (Intrinsics.areEqual(taskMode, "UNLOCK_HOME")) {
                    activity.finish();
                } else {
                    try {
                        Intent homeIntent = new Intent(Intent.ACTION_MAIN);
                        homeIntent.addCategory(Intent.CATEGORY_HOME);
                        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        activity.startActivity(homeIntent);
                        activity.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // Reached on every lift, armed or not, so the screen closes even if the home launch
            // above failed.
            activity.finish();
        }
        // Returning true consumes each event, so the view keeps receiving the move and up events
        // of the gesture.
        return true;
    }

    public UnlockTouchListener(AppNotResponding activity, ClickListenerCallback runnable) {
        this.activity = activity;
        this.runnable = runnable;
    }
}
