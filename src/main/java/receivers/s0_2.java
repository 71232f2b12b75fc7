// R8-merged app lambda run on the UI thread. Kind 26: a purchase was acknowledged; its status is
// tracked and the licence (hasLicense) is recorded.
package receivers;

import com.rallanor.mxapplocker.ui.activities.HomeActivity;

public final class s0_2 implements Runnable {
    public final Object target;
    public final int kind;
    public final Object value;

    public s0_2(Object target, int kind, Object value) {
        this.target = target;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public void run() {
        HomeActivity activity = (HomeActivity) target;
        activity.mixPanelHelper.trackIapStatus((String) value, "acknowledged", null, null);
        activity.appSettings.putBoolean2("hasLicense", true);
    }
}
