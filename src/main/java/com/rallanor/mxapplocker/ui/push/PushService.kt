/*
 * Turns incoming Firebase push messages into a local notification that opens AgreeTermsActivity,
 * and stores refreshed push tokens in shared preferences. onMessageReceived first checks whether a
 * message announces an update and, if so, compares the versionCode in its data payload with the
 * installed version, dropping the message when the app is already current. Otherwise it builds the
 * notification with a NotificationBuilder, passes the update flag to the launch intent, creates
 * the channel on Android O and later, and posts under a fixed ID.
 */
package com.rallanor.mxapplocker.ui.push

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.media.AudioAttributes
import android.os.Build
import android.provider.Settings
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.rallanor.mxapplocker.release.R
import com.rallanor.mxapplocker.ui.activities.onboarding.AgreeTermsActivity
import notifications.NotificationBuilder

class PushService : FirebaseMessagingService() {
    /**
     * lateinit and assigned on each posted message before use, so reading it before the first
     * message throws.
     */
    lateinit var mNotificationManager: NotificationManager
    lateinit var mBuilder: NotificationBuilder
    /**
     * Passed to AgreeTermsActivity as the appUpdateAvailable extra and stays false for ordinary
     * messages.
     */
    var updateAvailable: Boolean = false
    override fun onMessageReceived(message: RemoteMessage) {
        // Messages whose notification body is null are ignored entirely: nothing is posted.
        val hasBody = message.notification?.body != null
        if(hasBody){
            // Both checks are case-insensitive, and both must hold: "Update Available" in the
            // title and "please update" in the body.
            val isNewAppVersion = message.notification?.title?.lowercase()?.contains("update available") == true &&
                message.notification?.body?.lowercase()?.contains("please update") == true
            // Only this message's version check may set it.
            updateAvailable = false
            if(isNewAppVersion){
                try {
                    //get the latest send version code and current available version
                    val latestVersionCode = message.data.get("versionCode")!!.toInt()
                    // If the package lookup fails, the installed version counts as -1, so any sent
                    // code of 0 or more counts as newer.
                    val currentVersionCode = try{
                        val pInfo = packageManager.getPackageInfo(packageName, 0)
                        pInfo.versionCode
                    } catch (e: PackageManager.NameNotFoundException) {
                        e.printStackTrace()
                        -1
                    }
                    // Example: sent 42 and installed 41 gives true and the notification is posted;
                    // sent 41 and installed 41 gives false and the method returns without posting.
                    updateAvailable = latestVersionCode > currentVersionCode
                    if(!updateAvailable){
                        return
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            val intent = Intent(this, AgreeTermsActivity::class.java)
            intent.putExtra("appUpdateAvailable", updateAvailable)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // FLAG_IMMUTABLE exists only from API 23, so older versions omit it. Request code 0
            // with FLAG_UPDATE_CURRENT reuses one PendingIntent and overwrites its
            // appUpdateAvailable extra with each message.
            val pendingIntent: PendingIntent = when{
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {
                    PendingIntent.getActivity(
                        this,
                        0 /* Request code */,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
                    )
                }else ->{
                    PendingIntent.getActivity(
                        this,
                        0 /* Request code */,
                        intent,
                        PendingIntent.FLAG_UPDATE_CURRENT
                    )
                }
            }
            mBuilder = NotificationBuilder(this, null)


            mBuilder.run {
                notification.icon = R.drawable.baseline_notifications_24

                contentTitle = NotificationBuilder.limitLength(message.notification?.title)
                contentText = NotificationBuilder.limitLength(message.notification?.body)
                // Tapping the notification does not dismiss it.
                setAutoCancel(false)
                notification.sound = Settings.System.DEFAULT_NOTIFICATION_URI
                notification.audioStreamType = Notification.STREAM_DEFAULT
                notification.audioAttributes = AudioAttributes.Builder().setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .setUsage(AudioAttributes.USAGE_NOTIFICATION).build()
                contentIntent = pendingIntent
            }
            mNotificationManager = getSystemService(
                Context.NOTIFICATION_SERVICE
            ) as NotificationManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Creating a channel whose ID already exists does not reset it, so these light and
                // vibration settings apply only when the channel is first made.
                val channel = NotificationChannel("General ID 1", "General", NotificationManager.IMPORTANCE_DEFAULT)
                channel.run {
                    enableLights(true)
                    lightColor = Color.RED
                    enableVibration(true)
                    vibrationPattern= longArrayOf(100, 200, 300, 400, 500, 400, 300, 200, 400)
                }
                mBuilder.channelId = "General ID 1"
                mNotificationManager.createNotificationChannel(channel)
            }

            // The fixed ID makes each new message replace the one already shown.
            mNotificationManager.notify(1110 /* ID of notification */, mBuilder.build())
        }
    }

    override fun onNewToken(token: String) {
        // Each refresh overwrites the stored token; apply updates the in-memory value at once and
        // writes to disk in the background.
        applicationContext.getSharedPreferences("user_tokens", Context.MODE_PRIVATE).edit()
            .putString("pref_key_push_notifications_token",token).apply()
    }


    override fun onCreate() {
        super.onCreate()
    }

}
