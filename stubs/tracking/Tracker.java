// Stand-in for com.mixpanel.android.mpmetrics.MixpanelAPI (invented name): instances per token and
// context, opt-out state, track(). Events are kept in memory only; nothing is sent.
package tracking;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class Tracker {
    public static final HashMap instances = new HashMap();
    public static SharedPreferences referralPreferences;
    public static final PreferencesLoader preferencesLoader = new PreferencesLoader();

    public final Context context;
    public final List<String> trackedEvents = new ArrayList<>();
    private boolean optedOut;

    public Tracker(Context context, SharedPreferences referralPreferences) {
        this.context = context;
    }

    public static void registerInstance(Context context, Tracker instance) {
    }

    public static void checkContext(Context context) {
    }

    public boolean isOptedOut() {
        return optedOut;
    }

    public void optOutTracking() {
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
