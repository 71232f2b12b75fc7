// Stand-in for com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger
// (the logger AppEventLatch wraps).
package com.google.firebase.crashlytics.internal.analytics;

import android.os.Bundle;

public interface CrashlyticsOriginAnalyticsEventLogger {
    void logEvent(Bundle params);
}
