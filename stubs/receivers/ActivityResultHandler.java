// Stand-in for Crashlytics' AnalyticsEventLogger (the logger AppEventLatch wraps).
package receivers;

import android.os.Bundle;

public interface ActivityResultHandler {
    void log(Bundle params);
}
