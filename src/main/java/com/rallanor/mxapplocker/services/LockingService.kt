/*
 * Runs a polling loop on the IntentService worker thread that reads the last ten seconds of usage
 * events, takes the newest move to the foreground, and decides whether to start the LockHandler
 * activity for it. onCreate loads settings, the launcher packages and the usage stats manager and
 * sets running before onHandleIntent loops on that flag; onDestroy and onTaskRemoved clear it, so
 * the loop stops at its next check. lastForegroundPackage, unlockedPackages and the stored
 * canViewApp and currentForegroundApp settings carry state between polls, so a package that stays
 * in front is not prompted for again. When locking is still active at teardown, the service asks
 * to be restarted by a broadcast or by a delayed alarm.
 */
package com.rallanor.mxapplocker.services

import android.app.AlarmManager
import android.app.IntentService
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.usage.UsageEvents
import android.app.usage.UsageStatsManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.IBinder
import android.os.SystemClock
import android.provider.Settings
import android.text.TextUtils
import android.util.Pair
import settings.AppSettings
import com.rallanor.mxapplocker.receivers.LockRestartBroadcastReceiver
import com.rallanor.mxapplocker.release.R
import com.rallanor.mxapplocker.ui.activities.HomeActivity
import com.rallanor.mxapplocker.ui.activities.locks.LockHandler
import receivers.DispatchReceiver
import java.util.Timer

/**
 * Background service that polls UsageStatsManager for app launches
 * and shows LockHandler when a locked app comes to the foreground.
 */
class LockingService : IntentService("LockService") {
    /**
     * Loop condition for onHandleIntent; set true in onCreate and cleared by onDestroy and
     * onTaskRemoved.
     */
    @JvmField
    var running = false
    /**
     * Read once in onCreate from lockAppsPerSession (default true); it selects the branch taken
     * both in the polling loop and in lockIfNeeded.
     */
    @JvmField
    var lockPerSession = true
    /**
     * Cached from isAppLockActive in onCreate; the loop does nothing while it is false, and both
     * teardown methods reread it to decide whether to restart.
     */
    @JvmField
    var lockEnabled = false
    /**
     * Package handled on an earlier poll; a newest event naming it is skipped, so one launch is
     * not prompted for twice. lockIfNeeded resets it to empty after a locked package, so that
     * package is checked again on the next poll.
     */
    @JvmField
    var lastForegroundPackage: String? = null
    /**
     * Used only when lockPerSession is false: packages the user has unlocked, which then pass
     * without a prompt until the screen receiver clears the list.
     */
    @JvmField
    val unlockedPackages = ArrayList<String>()
    @JvmField
    val timer = Timer()
    lateinit var usageStatsManager: UsageStatsManager
    lateinit var appSettings: AppSettings
    /**
     * Launcher packages found in onCreate; a launcher in front clears the stored foreground app
     * instead of being checked against the lock list.
     */
    lateinit var homePackages: HashSet<String>

    @JvmField
    var clearedWhileLocked = false

    /**
     * Registered in onCreate for screen on and off broadcasts and unregistered in onDestroy.
     */
    @JvmField
    val screenReceiver = DispatchReceiver(
        this,
        10
    )

    override fun onCreate() {
        super.onCreate()
        appSettings = AppSettings(this)
        lockPerSession = appSettings.getBoolean("lockAppsPerSession", true)

        // Collect launcher packages, leaving out Settings
        homePackages = HashSet()
        // Every activity that handles MAIN with the HOME category counts as a launcher, so with
        // several launchers installed, all of them are added.
        val homeIntent = Intent(Intent.ACTION_MAIN)
        homeIntent.addCategory(Intent.CATEGORY_HOME)
        val homeResolves = packageManager.queryIntentActivities(homeIntent, 0)
        if (homeResolves.isNotEmpty()) {
            for (info in homeResolves) {
                val pkg = info.activityInfo.packageName
                // Settings is left out so it is still checked against the lock list like an
                // ordinary app.
                if (pkg != "com.android.settings") {
                    homePackages.add(pkg)
                }
            }
        }

        lockEnabled = appSettings.isAppLockActive
        usageStatsManager = getSystemService(USAGE_STATS_SERVICE) as UsageStatsManager
        // Must be true before onHandleIntent starts, or the loop exits at once.
        running = true

        // Foreground service notification (Android O+)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val title = getString(R.string.app_name)
            val text = getString(R.string.notification_title)
            val targetIntent = Intent(this, HomeActivity::class.java)
            targetIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // FLAG_IMMUTABLE is required for PendingIntents on recent Android versions;
            // FLAG_UPDATE_CURRENT refreshes an existing intent with the same request code.
            val contentIntent = PendingIntent.getActivity(
                this,
                123,
                targetIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )

            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            val channel = NotificationChannel(
                "AppLockerChannel", getString(R.string.applock_notification), NotificationManager.IMPORTANCE_LOW
            )
            notificationManager.createNotificationChannel(channel)

            val builder = Notification.Builder(this)
            builder.setSmallIcon(R.drawable.outline_lock_24)
            builder.setChannelId("AppLockerChannel")
            builder
                .setContentTitle(title)
                .setContentText(text)
                .setAutoCancel(false)
                .setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
                .setContentIntent(contentIntent)

            // Id 333 is the one that onDestroy and onTaskRemoved cancel.
            startForeground(333, builder.build())
        }

        // Register screen receiver
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_SCREEN_ON)
        filter.addAction(Intent.ACTION_SCREEN_OFF)
        // Registered on the application context, so onDestroy unregisters it there too.
        applicationContext.registerReceiver(screenReceiver, filter)
    }

    override fun onDestroy() {
        super.onDestroy()
        running = false
        timer.cancel()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(333)
        }

        // Reread rather than cached, so turning locking off while the service runs also stops the
        // restart.
        lockEnabled = appSettings.isAppLockActive
        if (lockEnabled) {
            val broadcastIntent = Intent(this, LockRestartBroadcastReceiver::class.java)
            broadcastIntent.putExtra("type", "lockservice")
            sendBroadcast(broadcastIntent)
        }

        applicationContext.unregisterReceiver(screenReceiver)
    }

    /**
     * The loop runs until running is false, so this one intent holds the worker thread for the
     * life of the service. Each pass skips an empty result, this app and the package already
     * handled; it then clears the stored foreground app for a launcher, or decides whether to
     * lock. Example: events for A at -8 s and B at -2 s yield B; if B equals
     * lastForegroundPackage, only the poll delay runs.
     */
    override fun onHandleIntent(intent: Intent?) {
        while (running) {
            val now = System.currentTimeMillis()
            val appEvent = UsageEvents.Event()
            val usageEvents: UsageEvents = usageStatsManager.queryEvents(now - 10000L, now)

            var launchedPackage = ""
            var launchedClass = ""

            // Later events overwrite earlier ones, so the last foreground move in the window wins.
            while (usageEvents.hasNextEvent()) {
                usageEvents.getNextEvent(appEvent)
                if (appEvent.eventType == UsageEvents.Event.MOVE_TO_FOREGROUND) {
                    launchedPackage = appEvent.packageName
                    launchedClass = appEvent.className
                    appEvent.configuration
                }
            }

            // With no foreground move in the window, the pair is empty and the check below skips
            // it.
            val currentApp = if (!TextUtils.isEmpty(launchedPackage)) {
                Pair(launchedPackage, launchedClass)
            } else {
                Pair("", "")
            }

            val currentPackage = currentApp.first

            if (lockEnabled && !TextUtils.isEmpty(currentPackage)) {
                // Skip our own app and the package that was already handled
                if (currentPackage != packageName &&
                    currentPackage != lastForegroundPackage) {

                    if (currentPackage != lastForegroundPackage) {
                        lastForegroundPackage = ""
                    }

                    // Check lock per session or not
                    if (lockPerSession) {
                        if (homePackages.contains(currentPackage)) {
                            appSettings.clearCurrentForegroundApp()
                        } else {
                            // Recorded before the lock check; lockIfNeeded resets it to empty when
                            // the package is locked.
                            lastForegroundPackage = currentPackage
                            if (currentPackage == appSettings.getString("canViewApp", "")) {
                                appSettings.putString("canViewApp", "")
                            } else {
                                lockIfNeeded(currentApp)
                            }
                        }
                    } else {
                        // Non-session mode: packages in unlockedPackages pass without any lock
                        // check.
                        if (homePackages.contains(currentPackage)) {
                            appSettings.clearCurrentForegroundApp()
                        } else {
                            lastForegroundPackage = currentPackage
                            if (!unlockedPackages.contains(currentPackage)) {
                                lockIfNeeded(currentApp)
                            }
                        }
                    }

                    // Adjustable delay after handling a launch
                    try {
                        // A handled launch therefore waits twice the delay before the next query,
                        // about 600 ms with the default of 300 ms.
                        Thread.sleep(appSettings.getLong("lockScreenDelayTime", 300L))
                    } catch (e: Exception) { /* ignored */ }
                }
            }

            // Wait before the next poll
            try {
                // A negative stored delay makes sleep throw; the exception is ignored and the loop
                // polls again without waiting.
                Thread.sleep(appSettings.getLong("lockScreenDelayTime", 300L))
            } catch (e: Exception) { /* ignored */ }
        }
    }

    override fun onBind(intent: Intent): android.os.IBinder? = null

    /**
     * Runs when the user removes the app's task; it stops the loop as onDestroy does and, while
     * locking is active, schedules this service to start again.
     */
    override fun onTaskRemoved(rootIntent: Intent) {
        super.onTaskRemoved(rootIntent)
        running = false
        timer.cancel()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancel(333)
        }

        lockEnabled = appSettings.isAppLockActive
        if (lockEnabled) {
            val serviceIntent = Intent(applicationContext, LockingService::class.java)
            serviceIntent.setPackage(packageName)
            val pendingIntent = PendingIntent.getService(
                applicationContext,
                1495,
                serviceIntent,
                PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE
            )
            val alarmManager = applicationContext.getSystemService(Context.ALARM_SERVICE) as AlarmManager
            // ELAPSED_REALTIME does not wake the device, so the start, due 1500 ms from now, can
            // wait until the device is awake.
            alarmManager.set(AlarmManager.ELAPSED_REALTIME, SystemClock.elapsedRealtime() + 1500L, pendingIntent)
        }
    }

    /**
     * Shows the lock screen for a locked package unless it is already unlocked;
     * for other packages, clears the stored foreground app when it differs.
     */
    private fun lockIfNeeded(appPair: Pair<String, String>) {
        val packageName = appPair.first
        // This app's own package also counts as locked; launchLockActivity maps it to the home
        // unlock mode.
        if (appSettings.isAppLocked(packageName) || packageName == this.packageName) {
            if (lockPerSession) {
                // Per-session: currentForegroundApp holds one package, and no prompt is shown
                // while it equals this one.
                if (appSettings.getString("currentForegroundApp", "") != packageName) {
                    launchLockActivity(appPair)
                }
            } else {
                // Stored value is a comma-separated list of unlocked packages
                val activePackages = appSettings.getString("currentForegroundApp", "")
                // Example: with the stored value a,b, package b passes and package c gets the lock
                // screen; an empty stored value splits into one empty entry and matches no real
                // package.
                val packagesList = activePackages.split(",")
                val packagesSet = HashSet(packagesList)
                if (!packagesSet.contains(packageName)) {
                    launchLockActivity(appPair)
                } else {
                    // Recorded once the lock screen has stored the unlock, not when it is shown.
                    unlockedPackages.add(packageName)
                }
            }
            // Cleared so that the same package is evaluated again on the next poll rather than
            // skipped.
            lastForegroundPackage = ""
        } else {
            // Package not locked: a non-empty stored foreground app that names another package is
            // cleared.
            if (!TextUtils.isEmpty(appSettings.getString("currentForegroundApp", ""))) {
                if (appSettings.getString("currentForegroundApp", "") != packageName) {
                    appSettings.clearCurrentForegroundApp()
                }
            }
        }
    }

    /**
     * Launch LockHandler activity with the given app info.
     */
    private fun launchLockActivity(appPair: Pair<String, String>) {
        val intent = Intent(this, LockHandler::class.java)

        // This app opens in UNLOCK_HOME mode aimed at HomeActivity; any other package opens in
        // UNLOCK_APP mode with the class that was launched.
        if (appPair.first == packageName) {
            intent.putExtra("taskMode", "UNLOCK_HOME")
            intent.putExtra("pkgName", packageName)
            intent.putExtra("clsName", HomeActivity::class.java.name)
        } else {
            intent.putExtra("taskMode", "UNLOCK_APP")
            intent.putExtra("pkgName", appPair.first)
            intent.putExtra("clsName", appPair.second)
        }

        // NEW_TASK is needed to start an activity from a service context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
        startActivity(intent)
    }
}
