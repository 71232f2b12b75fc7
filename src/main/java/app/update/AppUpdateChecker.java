// In-app update check. Updates come from Play's in-app update service, which this build does not
// reach, so a check finds no update.
package app.update;

import android.app.Activity;

public final class AppUpdateChecker {
    public final Activity activity;
    public final int requestCode = 1100;

    /**
     * Stores the activity it is built with; requestCode is 1100 on every instance, since it is a
     * final field with an initializer.
     */
    public AppUpdateChecker(Activity activity) {
        this.activity = activity;
    }

    public void checkForUpdate() {
    }
}
