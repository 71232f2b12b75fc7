// Stand-in for Crashlytics' AnalyticsEventReceiver: receives Analytics events by name.
package app.analytics;

import android.os.Bundle;

public interface AppEventListener {
    void onAppEvent(Bundle params, String eventName);
}
