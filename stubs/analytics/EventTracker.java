// Stand-in for com.mixpanel.android.mpmetrics.MixpanelAPI (isOptedOut / track) under an invented
// name. Nothing is sent anywhere; tracked events are kept in memory.
package analytics;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class EventTracker {
    public boolean optedOut;
    public final List<String> trackedEvents = new ArrayList<>();

    public boolean isTrackingDisabled() { return optedOut; }

    public void trackEvent(JSONObject properties, String eventName, boolean automatic) {
        trackedEvents.add(eventName);
    }
}
