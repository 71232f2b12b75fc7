/*
 * Routes broadcasts to many unrelated handlers through one BroadcastReceiver class, with the
 * integer type chosen at construction picking the branch in onReceive. Each branch casts obj to
 * the type it expects, so an obj that does not match its type makes onReceive throw a
 * ClassCastException. A SyncTask-backed receiver registers itself for connectivity changes through
 * register, then unregisters and drops obj once the device is connected. Other branches forward to
 * listeners, record analytics events, reset LockingService state on screen events, or map the
 * active network to a numeric connection code.
 */
package receivers

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Build
import android.telephony.TelephonyManager
import android.app.KeyguardManager
import android.util.Log
import app.lock.BaseLockActivity
import broadcast.ReceiverRegistrar
import com.bumptech.glide.manager.ConnectivityRunnable
import com.bumptech.glide.manager.SingletonConnectivityReceiver.FrameworkConnectivityMonitorPreApi24
import com.google.android.gms.internal.ads.ga_2
import com.google.android.gms.internal.ads.kl1
import com.google.android.gms.internal.ads.mg0
import com.google.android.gms.internal.ads.up0
import com.google.android.gms.internal.ads.x8_2
import com.google.android.gms.internal.ads.xv0
import com.google.android.gms.internal.ads.yq0
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.SyncTask
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.rallanor.mxapplocker.services.LockingService
import org.json.JSONException
import org.json.JSONObject
import routing.BroadcastRouter

/**
 * Receiver shared by several components; [type] selects how a broadcast is handed to [obj].
 */
class DispatchReceiver : BroadcastReceiver {
    /**
     * Fixed at construction; any value outside 0 through 10 falls to the BaseLockActivity branch.
     */
    val type: Int
    /**
     * Mutable so the type 8 branch can null it after unregistering.
     */
    var obj: Any?
    constructor(obj: Any?, type: Int) {
        this.type= type
        this.obj= obj
    }
    constructor(obj: Any?, action: Int, action2: Int): this(obj, action)
    /**
     * Receivers built from a SyncTask always take the type 8 branch.
     */
    constructor(builder: SyncTask) : this(builder, 8)
    fun register(){
        if (!Log.isLoggable("FirebaseMessaging", Log.DEBUG) && Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
            Log.isLoggable("FirebaseMessaging", Log.DEBUG)
        }
        // The cast limits register to receivers whose obj is a SyncTask; calling it after the type
        // 8 branch has cleared obj fails the cast.
        val intentFilter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        ( obj as SyncTask).context.registerReceiver(this, intentFilter)
    }
    override fun onReceive(context: Context?, intent: Intent?) {
        when(type) {
            4 -> {
                val receiver = obj as ga_2
                receiver.c(3)
                return
            }
            6 -> {
                val configurationProvider = obj as kl1
                val handler = configurationProvider.b
                // The work is posted to the handler read from b instead of running inside
                // onReceive.
                handler.post(mg0(configurationProvider, 15))
                return
            }
            // One-shot: once builder.isDeviceConnected is true, the task is enqueued with a 0
            // delay, the receiver unregisters itself and obj is cleared. Later broadcasts see null
            // and return.
            8 -> {
                val builder = obj as SyncTask?
                if (builder != null && builder.isDeviceConnected) {
                    if (!Log.isLoggable("FirebaseMessaging", Log.DEBUG) && Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                        Log.isLoggable("FirebaseMessaging", Log.DEBUG)
                    }
                    FirebaseMessaging.enqueueTaskWithDelaySeconds(builder, 0L)


                    // Unregisters from the same SyncTask context that register used.
                    builder.context.unregisterReceiver(this)
                    obj = null
                }
                return
            }
            9 -> {
                val properties = JSONObject()
                // A null intent throws here; a missing event_args bundle just leaves the
                // properties empty.
                val bundleExtra = intent!!.getBundleExtra("event_args")
                if (bundleExtra != null) {
                    for (key in bundleExtra.keySet()) {
                        try {
                            // Values that JSONObject rejects are left out, so one bad entry does
                            // not drop the event.
                            properties.put(key, bundleExtra.get(key))
                        } catch (e: JSONException) {
                        }
                    }
                }
                val tracker = obj as MixpanelAPI
                // Example: event_name "open" gives "$open"; a missing extra gives "$null" because
                // the string template prints null as text.
                val eventName = "$" + intent.getStringExtra("event_name")
                // After the user opts out nothing is recorded, though the properties are still
                // built.
                if (!tracker.hasOptedOutTracking()) {
                    tracker.track(properties, eventName, false)
                }
                return
            }
            10 -> {
                context!!
                intent!!
                // A missing action becomes empty, which matches neither screen action, so the
                // broadcast is ignored.
                val action : String = intent.action?:""
                val keyguardManager : KeyguardManager = context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager
                if((action == Intent.ACTION_SCREEN_OFF) || (action == Intent.ACTION_SCREEN_ON)){
                    if (keyguardManager.inKeyguardRestrictedInputMode()) {
                        // Phone is locked.
                        val lockingService = obj as LockingService
                        // clearedWhileLocked keeps repeated screen events while locked from
                        // resetting state more than once. Unlocking clears the flag again.
                        if(!lockingService.clearedWhileLocked){
                            lockingService.appSettings.clearCurrentForegroundApp()
                            lockingService.unlockedPackages.clear()
                            lockingService.lastForegroundPackage = ""
                            lockingService.clearedWhileLocked = true
                        }
                    } else {
                        // Phone is unlocked.
                        val lockingService = obj as LockingService
                        lockingService.clearedWhileLocked = false
                        // Because unlockedPackages is also cleared here, every screen on or off
                        // event empties it when the keyguard is not engaged.
                        lockingService.unlockedPackages.clear()
                    }
                }
                return
            }
            5 -> {
                val connectivityManager =
                    context!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                // Connection type code derived from the active network
                val networkType = run l1@{
                    // The code is 0 when there is no ConnectivityManager, when reading the network
                    // throws SecurityException, or for NR when xv0.a is below Q's value.
                    if (connectivityManager == null) {
                        return@l1 0
                    }
                    val activeNetworkInfo: NetworkInfo? = try {
                        connectivityManager.getActiveNetworkInfo()
                    } catch (e: SecurityException) {
                        return@l1 0
                    }
                    // No active network, or one that is not connected, gives 1. Examples: Wi-Fi
                    // and IWLAN give 2, EDGE gives 3, HSPA gives 4, LTE and WiMAX give 5, ethernet
                    // gives 7.
                    if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                        1
                    } else when (activeNetworkInfo.getType()) {
                        ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_MOBILE_DUN, ConnectivityManager.TYPE_MOBILE_HIPRI -> {
                            when (activeNetworkInfo.getSubtype()) {
                                TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE -> {
                                    3
                                }
                                TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_CDMA,
                                TelephonyManager.NETWORK_TYPE_EVDO_0, TelephonyManager.NETWORK_TYPE_EVDO_A,
                                TelephonyManager.NETWORK_TYPE_1xRTT, TelephonyManager.NETWORK_TYPE_HSDPA,
                                TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
                                TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_EVDO_B,
                                TelephonyManager.NETWORK_TYPE_EHRPD, TelephonyManager.NETWORK_TYPE_HSPAP,
                                TelephonyManager.NETWORK_TYPE_TD_SCDMA -> {
                                    4
                                }
                                TelephonyManager.NETWORK_TYPE_LTE -> {
                                    5
                                }
                                TelephonyManager.NETWORK_TYPE_IWLAN -> {
                                    2
                                }
                                TelephonyManager.NETWORK_TYPE_NR -> {
                                    if (xv0.a >= Build.VERSION_CODES.Q) {
                                        9
                                    } else {
                                        0
                                    }
                                }
                                else -> {
                                    // Any other mobile subtype gives 6, and any other connection
                                    // type gives 8.
                                    6
                                }
                            }
                        }
                        ConnectivityManager.TYPE_WIFI -> {
                            2
                        }
                        ConnectivityManager.TYPE_WIMAX -> {
                            5
                        }
                        ConnectivityManager.TYPE_ETHERNET -> {
                            7
                        }
                        else -> {
                            8
                        }
                    }
                }
                // LTE and WiMAX both yield 5, so both take this path when xv0.a is at least S's
                // value; every other code goes straight to yq0.e.
                if (xv0.a >= Build.VERSION_CODES.S && networkType == 5) {
                    val observer = obj as yq0
                    run l3@{
                        val telephonyManager = try {
                            context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager?
                        } catch (re: RuntimeException) {
                            return@l3
                        }
                        telephonyManager!!
                        try {
                            val callback = up0(observer)
                            // The up0 callback is registered and then unregistered at once. If
                            // both calls succeed, the return leaves onReceive itself, since run is
                            // inline, and yq0.e is not called.
                            telephonyManager.registerTelephonyCallback(context.getMainExecutor(), callback)
                            telephonyManager.unregisterTelephonyCallback(callback)
                            return
                        } catch (re2: RuntimeException) {
                        }
                    }
                    // Reached only when the TelephonyManager lookup or the callback calls threw a
                    // RuntimeException; the observer then gets 5 directly.
                    yq0.e(5, observer)
                } else {
                    val observer = obj as yq0
                    yq0.e(networkType, observer)
                }
                return
            }
            7 -> {
                val registrar = obj as ReceiverRegistrar
                // Context and intent are passed on unchecked, so either may be null.
                registrar.onReceive(context, intent)
                return
            }
            2 -> {
                val networkStatusRegistrar = obj as FrameworkConnectivityMonitorPreApi24
                // The work runs on the shared EXECUTOR instead of inside onReceive.
                FrameworkConnectivityMonitorPreApi24.EXECUTOR.execute(ConnectivityRunnable(networkStatusRegistrar, 2))
                return
            }
            0 -> {
                val forceLogoffAndRetryListener = obj as ChangeListener
                // onChange takes no arguments, so nothing from the broadcast is passed on.
                forceLogoffAndRetryListener.onChange()
                return
            }
            3 -> {
                val billingClientStateListener = obj as x8_2
                billingClientStateListener.d()
                return
            }
            1 -> {
                // Both must be non-null or the !! throws, though only the intent is passed to
                // route.
                context!!
                intent!!
                val broadcastRouter = obj as BroadcastRouter
                broadcastRouter.route(intent)
                return
            }
            else -> {
                // If the intent or its extras are null, longExtra is null and the later !! throws.
                // Extras without an eta key give 0, the default of Bundle.getLong.
                val longExtra = intent?.extras?.getLong("eta")
                intent?.extras?.getBoolean("done")
                val baseLockActivity = obj as BaseLockActivity
                baseLockActivity.updateEta(longExtra!!)
            }
        }
    }
}
