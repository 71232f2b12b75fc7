/*
 * Runnable whose run depends on its kind. For kind 25 it clears the AppNotResponding screen's
 * injected flag, closes that screen and starts the Intent carried in payload; owner must then be
 * an AppNotResponding and payload an Intent, or the casts throw. Any other kind does nothing.
 */
package receivers;

import android.app.Activity;
import android.content.Intent;

/**
 * Delayed-action runnable. Kind 25: the AppNotResponding screen was held long enough, so it
 * closes and opens the lock screen intent it carries. Kind 10 (WorkManager constraint-worker
 * future listener) has nothing left to do here.
 */
public final class ClickListenerCallback implements Runnable {
    public final Object owner;
    public final int kind;
    public final Object payload;

    public ClickListenerCallback(Object owner, int kind, Object payload) {
        this.owner = owner;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public void run() {
        if (kind == 25) {
            Activity activity = (Activity) owner;
            // The press is used up: its release must not also send the user to the launcher.
            ((com.rallanor.mxapplocker.ui.activities.AppNotResponding) activity).injected = false;
            // finish only schedules the close, so startActivity on the finishing activity on the
            // next line still works.
            activity.finish();
            activity.startActivity((Intent) payload);
        }
    }
}
