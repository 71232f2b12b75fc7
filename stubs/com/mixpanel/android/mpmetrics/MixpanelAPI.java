// Stand-in for com.mixpanel.android.mpmetrics.MixpanelAPI: instances per token and context, opt-out
// state, track(). Events are kept in memory only; nothing is sent.
package com.mixpanel.android.mpmetrics;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class MixpanelAPI {
    public static final HashMap instances = new HashMap();
    public static SharedPreferences referralPreferences;
    public static final PreferencesLoader preferencesLoader = new PreferencesLoader();

    public final Context context;
    public final List<String> trackedEvents = new ArrayList<>();
    private boolean optedOut;

    public MixpanelAPI(Context context, SharedPreferences referralPreferences) {
        this.context = context;
    }

    public static void registerAppLinksListeners(Context context, MixpanelAPI instance) {
    }

    public static void checkIntentForInboundAppLink(Context context) {
    }

    public boolean hasOptedOutTracking() {
        return optedOut;
    }

    public void optOutTracking() {
        // Opt-out is kept only in this object's field here; the library also saves it to its
        // preferences, so it lasts across restarts.
        optedOut = true;
    }

    public void track(JSONObject properties, String eventName, boolean automatic) {
        if (!optedOut) {
            trackedEvents.add(eventName);
        }
    }

    /** Stand-in for Mixpanel's SharedPreferencesLoader. */
    public static final class PreferencesLoader {
        public SharedPreferences loadPreferences(Context context, String name, Object listener) {
            return context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }
    }
}
