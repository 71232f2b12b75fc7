/*
 * Turns the app locker off in a fixed order: store the off flag, stop the service through the
 * fragment, then refresh the locker row and log the event.
 */
package app.dialog;

/** Confirm action of the "stop App Locker" dialog (settings case 1). */
public final class StopAppLockerCallback {
    public final SettingsFragment fragment;

    public StopAppLockerCallback(SettingsFragment fragment) {
        this.fragment = fragment;
    }

    public void stopAppLocker() {
        // Stored first, so the restart watchdog sees the locker as off when the service stops.
        fragment.getPrefs().putBoolean("isAppLockActive", false);
        fragment.setAppLockerService(false);
        fragment.updateAppLockerStatus();
        fragment.logFeatureUsed("disable_app_lock");
    }
}
