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

/**
 * Hold-to-unlock for the AppNotResponding screen. Pressing schedules the runnable, and releasing
 * cancels it and leaves the screen.
 */
public final class UnlockTouchListener implements View.OnTouchListener {
    public final AppNotResponding activity;
    public final Runnable runnable;

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int i5 = AppNotResponding.missingViewId;
        AppNotResponding appNotResponding = this.activity;
        Intrinsics.checkNotNullParameter(appNotResponding, "this$0");
        Runnable runnable2 = this.runnable;
        Intrinsics.checkNotNullParameter(runnable2, "$runnable");
        boolean z = false;
        // Only ACTION_DOWN (0) arms the delay. A null event counts as neither a press nor a
        // release.
        if (motionEvent != null && motionEvent.getAction() == 0) {
            z = true;
        }
        Handler handler = appNotResponding.handler;
        String taskMode = null;
        // Holding the view for the configured delay runs the unlock runnable
        if (z) {
            AppSettings appSettings = appNotResponding.appSettings;
            if (appSettings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appSettings");
                throw null;
            }
            // The delay comes from settings and defaults to 1000 ms. Releasing before it elapses
            // cancels the runnable at the removeCallbacks call below.
            handler.postDelayed(runnable2, appSettings.getLong2("appNotRespondingDialogUnlockDelay", 1000L));
            appNotResponding.injected = true;
        }
        if (motionEvent != null && motionEvent.getAction() == 1) {
            // injected marks a pending runnable, so the release handling runs once per press.
            if (appNotResponding.injected) {
                appNotResponding.injected = false;
                handler.removeCallbacks(runnable2);
                Intent intent = appNotResponding.getIntent();
                if (intent != null) {
                    BaseBundle extras = intent.getExtras();
                    if (extras != null) {
                        taskMode = extras.getString("taskMode");
                    }
                }
                // UNLOCK_HOME only closes the screen. Every other mode first sends the user to the
                // home screen, and a failure there is only logged.
                if (Intrinsics.areEqual(taskMode, "UNLOCK_HOME")) {
                    appNotResponding.finish();
                } else {
                    try {
                        Intent intent2 = new Intent("android.intent.action.MAIN");
                        intent2.addCategory("android.intent.category.HOME");
                        intent2.setFlags(268435456);
                        appNotResponding.startActivity(intent2);
                        appNotResponding.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            appNotResponding.finish();
        }
        // Every event is consumed, so the view keeps receiving the release that follows a press.
        return true;
    }

    public UnlockTouchListener(AppNotResponding appNotResponding, ClickListenerCallback clickListenerCallback) {
        this.activity = appNotResponding;
        this.runnable = clickListenerCallback;
    }
}
