/*
 * Contract for sending one analytics event whose parameters are carried in a Bundle.
 */
package app.analytics;

import android.os.Bundle;

public interface EventLogger {
  void logEvent(Bundle bundle);
}
