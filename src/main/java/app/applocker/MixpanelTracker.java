/*
 * Looks up or creates the MixpanelAPI for the application context when constructed, then sends
 * named events through it unless the user has opted out of tracking. The constructor reads and
 * fills the library's static instances map, a map from token to a map from application context to
 * instance, while holding that map. trackIapStatus builds a JSON property object and sends it
 * through trackEventWithData. The two ad methods only check their arguments for null and send
 * nothing.
 */
package app.applocker;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

/**
 * Wraps one MixpanelAPI that is shared by token and by application context.
 */
public final class MixpanelTracker {
  public final MixpanelAPI tracker;

  public MixpanelTracker(Context context) {
    Intrinsics.checkNotNullParameter(context, "context");
    HashMap instances = MixpanelAPI.instances;
    MixpanelAPI instance;
    // Lookup and creation run while holding the shared instances map, so concurrent constructors
    // get the same MixpanelAPI.
    synchronized (instances) {
      Context applicationContext = context.getApplicationContext();
      // Referral preferences are loaded by the first constructor that finds them unset and reused
      // by every later instance.
      if (MixpanelAPI.referralPreferences == null) {
        MixpanelAPI.referralPreferences = MixpanelAPI.preferencesLoader.loadPreferences(context, "com.mixpanel.android.mpmetrics.ReferralInfo", null);
      }
      // Instances are cached per token and per application context.
      Map instancesByContext = (Map) instances.get("YOUR_MIXPANEL_TOKEN");
      if (instancesByContext == null) {
        instancesByContext = new HashMap<>();
        instances.put("YOUR_MIXPANEL_TOKEN", instancesByContext);
      }
      instance = (MixpanelAPI) instancesByContext.get(applicationContext);
      // Keyed by the application context, so all activities share one MixpanelAPI. One is created
      // only if INTERNET permission is granted; otherwise instance stays null.
      if (instance == null) {
        PackageManager packageManager = applicationContext.getPackageManager();
        String packageName = applicationContext.getPackageName();
        // If package info is missing or INTERNET is not granted, no instance is created and the
        // not-null check after the block fails.
        if (packageManager != null && packageName != null
            && packageManager.checkPermission(Manifest.permission.INTERNET, packageName) == PackageManager.PERMISSION_GRANTED) {
          instance = new MixpanelAPI(applicationContext, MixpanelAPI.referralPreferences);
          // App-link listeners are registered once, only for a newly created instance, before it
          // is cached.
          MixpanelAPI.registerAppLinksListeners(context, instance);
          instancesByContext.put(applicationContext, instance);
        }
      }
      // Runs on every construction, including when a cached instance was found.
      MixpanelAPI.checkIntentForInboundAppLink(context);
    }
    Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context, token)");
    this.tracker = instance;
  }

  public final void trackEvent(String eventName) {
    MixpanelAPI mixpanelAPI = this.tracker;
    // An opted-out user's event is dropped silently, without any error.
    if (!mixpanelAPI.hasOptedOutTracking() && !mixpanelAPI.hasOptedOutTracking()) {
      mixpanelAPI.track(null, eventName, false);
    }
  }

  public final void trackEventWithData(String eventName, JSONObject properties) {
    MixpanelAPI mixpanelAPI = this.tracker;
    // The same opt-out rule as trackEvent applies, with the given properties attached to the
    // event.
    if (!mixpanelAPI.hasOptedOutTracking()) {
      mixpanelAPI.track(properties, eventName, false);
    }
  }

  public static void trackAdClick(String screen, String adType, String network) {
    Intrinsics.checkNotNullParameter(screen, "screen");
    Intrinsics.checkNotNullParameter(adType, "adType");
    Intrinsics.checkNotNullParameter(network, "network");
  }

  public static void trackAdImpression(String screen, String adType, String network) {
    Intrinsics.checkNotNullParameter(screen, "screen");
    Intrinsics.checkNotNullParameter(adType, "adType");
    Intrinsics.checkNotNullParameter(network, "network");
  }

  /**
   * Example: ("p1", "failed", "r", "e") sends IapStatus with plugin_id p1, status failed, reason r
   * and error e. A JSONException is printed and no event is sent.
   */
  public final void trackIapStatus(String pluginId, String status, String reason, String error) {
    try {
      JSONObject properties = new JSONObject();
      properties.put("plugin_id", pluginId);
      properties.put("status", status);
      properties.put("reason", reason);
      properties.put("error", error);
      trackEventWithData("IapStatus", properties);
    } catch (JSONException e) {
      e.printStackTrace();
    }
  }
}
