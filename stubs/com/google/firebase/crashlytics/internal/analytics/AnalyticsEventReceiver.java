// Stand-in for com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver: receives
// Analytics events by name.
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface AnalyticsEventReceiver {
    void onEvent(Bundle params, String eventName);
}
