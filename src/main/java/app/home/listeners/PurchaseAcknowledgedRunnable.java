// Run on the UI thread once a purchase is acknowledged (kind 26): its status is tracked and the
// licence (hasLicense) is recorded.
package app.home.listeners;

import com.rallanor.mxapplocker.ui.activities.HomeActivity;

public final class PurchaseAcknowledgedRunnable implements Runnable {
    /**
     * Cast to HomeActivity in run; any other type throws ClassCastException.
     */
    public final Object target;
    public final int kind;
    /**
     * Must be a String or null, since run casts it for the tracking call.
     */
    public final Object value;

    public PurchaseAcknowledgedRunnable(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        HomeActivity activity = (HomeActivity) target;
        activity.mixPanelHelper.trackIapStatus((String) value, "acknowledged", null, null);
        // The licence flag is written after tracking, so an exception from trackIapStatus leaves
        // hasLicense unset.
        activity.appSettings.putBoolean2("hasLicense", true);
    }
}
