// Stand-in for androidx.core.app.ActivityRecreator.LifecycleCheckCallbacks: records whether the
// activity being recreated was started, saved or destroyed.
package compat;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class RecreationCallbacks implements Application.ActivityLifecycleCallbacks {
    public Object currentlyRecreatingActivity;
    public Object token;
    public boolean started;
    public boolean destroyed;
    public boolean stopQueued;

    public RecreationCallbacks(Activity activity) { this.currentlyRecreatingActivity = activity; }

    @Override public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}
    @Override public void onActivityStarted(Activity activity) {
        if (currentlyRecreatingActivity == activity) started = true;
    }
    @Override public void onActivityResumed(Activity activity) {}
    /**
     * Empty here; the library's callback queues the stop of the activity being recreated when it
     * pauses, and sets stopQueued there.
     */
    @Override public void onActivityPaused(Activity activity) {}
    @Override public void onActivityStopped(Activity activity) {}
    /**
     * Sets stopQueued here; the library leaves this callback empty.
     */
    @Override public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        if (currentlyRecreatingActivity == activity) stopQueued = true;
    }
    @Override public void onActivityDestroyed(Activity activity) {
        if (currentlyRecreatingActivity == activity) {
            currentlyRecreatingActivity = null;
            destroyed = true;
        }
    }
}
