package app.analytics;

import android.os.Bundle;
import android.util.Log;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventReceiver;
import com.google.firebase.crashlytics.internal.analytics.CrashlyticsOriginAnalyticsEventLogger;

import java.util.Objects;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Makes logging blocking: each logEvent call waits for an "_ae" event or for 500 units of
 * timeUnit, whichever comes first.
 */
public final class AppEventLatch implements AnalyticsEventReceiver, EventLogger {
  public final Object lock = new Object();

  public final CrashlyticsOriginAnalyticsEventLogger delegate;
  public final TimeUnit timeUnit;

  /**
   * Non-null only while a logEvent call is waiting; onEvent ignores every event while it is
   * null.
   */
  public volatile CountDownLatch latch;

  public AppEventLatch(
      CrashlyticsOriginAnalyticsEventLogger delegate,
      TimeUnit timeUnit) {
    this.delegate = delegate;
    this.timeUnit = timeUnit;
  }

  /**
   * Releases a pending {@link #logEvent(Bundle)} call once the "_ae" event arrives.
   *
   * @param bundle event data received
   * @param eventName name of the received event
   */
  @Override
  public final void onEvent(Bundle bundle, String eventName) {
    // Read once into a local because logEvent may clear the field between the null check and
    // countDown.
    CountDownLatch pending = latch;
    if (pending == null) {
      return;
    }
    if ("_ae".equals(eventName)) {
      pending.countDown();
    }
  }

  /**
   * Passes the event to the delegate and waits up to 500 units of {@link #timeUnit} for the
   * matching "_ae" event.
   *
   * @param params name-value pairs to send
   */
  @Override
  public final void logEvent(Bundle params) {
    // Serialises callers so only one latch is pending at a time; a second caller blocks until the
    // first returns.
    synchronized (lock) {
      Objects.toString(params);
      Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);
      latch = new CountDownLatch(1);
      delegate.logEvent(params);
      Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);

      try {
        if (latch.await(500, timeUnit)) {
          Log.isLoggable("FirebaseCrashlytics", Log.VERBOSE);
        }
      } catch (InterruptedException ex) {
        Thread.currentThread().interrupt();
      }
      // Cleared after a timeout or interrupt too, so an "_ae" that arrives late is ignored.
      latch = null;
    }
  }
}
