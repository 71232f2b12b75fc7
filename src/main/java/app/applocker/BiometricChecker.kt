/*
 * Decides whether a biometric prompt may start by checking, in order, for a secure device lock, a
 * granted USE_BIOMETRIC permission and fingerprint hardware; the first two failures also send a
 * localized message to the optional callback.
 */
package app.applocker

import android.Manifest
import android.app.Activity
import android.app.KeyguardManager
import android.content.Context
import android.content.pm.PackageManager
import android.os.CancellationSignal
import com.rallanor.mxapplocker.release.R
import androidx.core.content.ContextCompat
import app.lock.MessageCallback

class BiometricChecker {
    var cancellationSignal: CancellationSignal? = null
    @JvmField
    var callback : MessageCallback? = null

    fun canAuthenticate(activity: Activity): Boolean {
        val keyguardManager =
            activity.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager

        // isDeviceSecure is true only when a PIN, pattern, password or locked SIM protects the
        // device.
        if (!keyguardManager.isDeviceSecure) {
            // With no callback set, this failure is silent and only the false result remains.
            callback?.onError(activity.getString(R.string.fingerprint_authentication_has_not_been_enabled_in_settings))
            return false
        }

        if (ContextCompat.checkSelfPermission(
                activity,
                Manifest.permission.USE_BIOMETRIC
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            callback?.onError(activity.getString(R.string.fingerprint_authentication_permission_is_not_enabled))
            return false
        }

        // Without fingerprint hardware nothing is reported and no prompt is started.
        return activity.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)
    }
}
