// Dialog asking for the two permissions locking needs: overlay (HomeClickListener action 5) and
// usage access (action 6). refreshPermissions marks granted ones; once both are granted the app
// that asked for them (HomeActivity.targetPackageName) is locked and the dialog closes.
package app.home.listeners;

import android.app.Dialog;
import android.content.Context;
import android.widget.Button;

import com.rallanor.mxapplocker.release.R;
import com.rallanor.mxapplocker.ui.activities.HomeActivity;

/**
 * Built once per host; show and refreshPermissions can be called again and again on the same
 * dialog.
 */
public final class PermissionDialog {
    public final HomeActivity activity;
    public final PurchaseAcknowledger host;
    /**
     * A plain Dialog holding dialog_permissions; its two buttons are looked up once in the
     * constructor.
     */
    public final Dialog dialog;
    public final Button btnOverlay;
    public final Button btnUsage;

    public PermissionDialog(HomeActivity activity, Context context, PurchaseAcknowledger host) {
        this.activity = activity;
        this.host = host;
        // The layout must contain both permission buttons, since they are used below without a
        // null check.
        this.dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_permissions);
        btnOverlay = dialog.findViewById(R.id.btnOverlayPermission);
        btnUsage = dialog.findViewById(R.id.btnUsagePermission);
        btnOverlay.setOnClickListener(new HomeClickListener(activity, 5));
        btnUsage.setOnClickListener(new HomeClickListener(activity, 6));
    }

    public void show() {
        // A dialog already showing is not shown again, and a finishing activity gets no dialog
        // over its closing window.
        if (!dialog.isShowing() && !activity.isFinishing()) {
            dialog.show();
        }
    }

    public void refreshPermissions() {
        // Both grants are read fresh on every call, so each call shows the current state.
        boolean overlay = activity.permissionHelper.canDrawOverlays();
        boolean usage = activity.permissionHelper.hasUsageStatsAccess();
        mark(btnOverlay, overlay, R.string.permission_overlay);
        mark(btnUsage, usage, R.string.permission_usage_access);
        // Until both are granted nothing else happens and the dialog stays open.
        if (overlay && usage) {
            String target = activity.getTargetPackageName();
            // An empty target means no app is waiting; the target is still reset and the dialog
            // still closes.
            if (!target.isEmpty()) {
                activity.appSettings.lockApp(target);
                // Setting the counter again rebinds both lists, so the row shows the app locked.
                activity.viewModel.counter.setValue(activity.viewModel.counter.getValue());
            }
            // Cleared so a later grant check does not lock the same app again.
            activity.setTargetPackageName("");
            dialog.dismiss();
        }
    }

    private void mark(Button button, boolean granted, int label) {
        // A granted permission's button is disabled, so it cannot be pressed again.
        button.setEnabled(!granted);
        String text = activity.getString(label);
        // Example: a granted label L shows L, a space, a check mark, a space and the granted
        // string; an ungranted one shows L alone.
        button.setText(granted ? text + " \u2713 " + activity.getString(R.string.permission_granted) : text);
    }
}
