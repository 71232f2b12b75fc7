/*
 * Reports three permission states for the given context: whether the app's DeviceAdmin receiver is
 * an active device administrator, whether usage access is granted, and whether the app may draw
 * overlays. Each call queries the system services again, so a result reflects settings changes
 * made since the last call.
 */
package app.applocker

import android.app.AppOpsManager
import android.app.admin.DevicePolicyManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings
import com.rallanor.mxapplocker.utils.DeviceAdmin

/**
 * Kiểm tra device admin, overlay và usage access.
 */
class DeviceSecurityChecker(val context: Context) {

    fun isDeviceAdminActive(): Boolean {
        val devicePolicyManager = context.getSystemService(
            Context.DEVICE_POLICY_SERVICE
        ) as DevicePolicyManager?
        val componentName = ComponentName(context, DeviceAdmin::class.java)
        // A missing policy service counts as not active.
        return devicePolicyManager != null && devicePolicyManager.isAdminActive(componentName)
    }

    fun hasUsageStatsAccess(): Boolean {
    var isGranted = false
    try {
        val applicationInfo = context.packageManager.getApplicationInfo(context.packageName, 0)
        val appOpsManager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
        appOpsManager.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            applicationInfo.uid,
            applicationInfo.packageName
        )
        // Only MODE_ALLOWED counts as granted, so MODE_DEFAULT, MODE_IGNORED and MODE_ERRORED all
        // give false.
        isGranted = appOpsManager.checkOpNoThrow(
            AppOpsManager.OPSTR_GET_USAGE_STATS,
            applicationInfo.uid,
            applicationInfo.packageName
        ) == AppOpsManager.MODE_ALLOWED
    } catch (e: Exception) {
        // Any failure here, such as the package lookup throwing, leaves isGranted false.
        e.printStackTrace()
    }

    // A granted op is still reported as false when no activity can handle the usage access
    // settings screen.
    if (isGranted) {
        val intent = Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS)
        val resolveInfoList = context.packageManager.queryIntentActivities(
            intent,
            PackageManager.MATCH_DEFAULT_ONLY
        )
        if (resolveInfoList.size <= 0) return false
        return true
    }
    return isGranted
}

    fun canDrawOverlays(): Boolean {
        // Below API 23 this is false without asking Settings.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Settings.canDrawOverlays(context)
    }
}
