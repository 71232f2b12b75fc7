/*
 * Listener registered on an activity's context-available hook; when the context arrives it injects
 * dependencies before onCreate. Kind 1 fills an AppNotResponding screen's AppSettings from the
 * singleton component's provider. Every other kind casts the activity to HiltBaseActivity and
 * calls injectMembers.
 */
package receivers;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.rallanor.mxapplocker.ui.activities.AppNotResponding;

import app.di.ActivityCImpl;
import app.home.listeners.HiltBaseActivity;
import settings.AppSettings;

/**
 * Injection hook run when an activity gets its context (before onCreate). Kind 1: AppNotResponding
 * receives its AppSettings; kinds 2 to 9: a HiltBaseActivity injects its members.
 */
public final class ContextAvailableCallback implements OnContextAvailableListener {
    public final Object activity;
    public final int kind;

    public ContextAvailableCallback(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (kind == 1) {
            AppNotResponding screen = (AppNotResponding) activity;
            // The null check keeps a second call from replacing an AppSettings that is already
            // set.
            if (screen.appSettings == null) {
                ActivityCImpl component = (ActivityCImpl) screen.generatedComponent();
                screen.appSettings = (AppSettings) component.singletonCImpl.appSettingsProvider.get();
            }
            return;
        }
        ((HiltBaseActivity) activity).injectMembers();
    }
}
