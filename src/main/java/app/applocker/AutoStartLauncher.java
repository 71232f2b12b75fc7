// Opens a phone maker's auto-start / background-start settings screen. The *FallbackActivity
// fields name the alternative screens tried when the first one cannot be started.
package app.applocker;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

public final class AutoStartLauncher {
    /**
     * Used for the package lookup and to start screens; a non-activity context works because
     * startComponent adds FLAG_ACTIVITY_NEW_TASK.
     */
    public final Context context;
    public final String asusFallbackActivity = "com.asus.mobilemanager.autostart.AutoStartActivity";
    public final String huaweiFallbackActivity = "com.huawei.systemmanager.optimize.process.ProtectActivity";
    public final String oppoSafeFallbackActivity = "com.oppo.safe.permission.startup.StartupAppListActivity";
    public final String colorOsFallbackActivity = "com.coloros.safecenter.startupapp.StartupAppListActivity";
    public final String vivoPermissionFallbackActivity = "com.vivo.permissionmanager.activity.BgStartUpManagerActivity";
    public final String iqooFallbackActivity = "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager";

    public AutoStartLauncher(Context context) {
        this.context = context;
    }

    /**
     * getPackageInfo throws NameNotFoundException for a package that is not installed, and that
     * maps to false; flags 0 request no extra details.
     */
    public boolean isPackageInstalled(String packageName) {
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /** Starts packageName/className; throws when the screen does not exist. */
    public void startComponent(String packageName, String className) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName(packageName, className));
        // Required when context is not an activity, such as the application context; without it
        // startActivity from such a context throws.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Throws ActivityNotFoundException when no such component exists; the caller must catch
        // it.
        context.startActivity(intent);
    }
}
