/*
 * Keeps one broadcast receiver registered on the stored context while listening is enabled or the
 * pending set is non-empty, and unregisters it once neither holds. setEnabled records the flag,
 * then reconciles the registration through updateRegistration. Subclasses supply onReceive.
 */
package broadcast;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.android.gms.internal.ads.qz0;

import receivers.DispatchReceiver;

import callbacks.ReceiverCallback;

import java.util.HashSet;

public abstract class ReceiverRegistrar {
  public final ReceiverCallback callback;

  public final IntentFilter filter;
  public final Context context;
  public final HashSet<Object> pending = new HashSet<>();

  public DispatchReceiver receiver = null;

  public volatile boolean enabled = false;

  public ReceiverRegistrar(
      final ReceiverCallback callback, final IntentFilter filter, final Context context) {
    this.callback = callback;
    this.filter = filter;
    final Context applicationContext = context.getApplicationContext();
    // Uses the application context when there is one, so the registration is not tied to the
    // lifetime of a shorter-lived context passed in; otherwise it falls back to the given context.
    this.context = applicationContext != null ? applicationContext : context;
  }

  public abstract void onReceive(Context context, Intent intent);

  /**
   * The receiver null checks make repeated calls harmless: an already registered receiver is never
   * registered again, and a removed one is never unregistered twice.
   */
  public final void updateRegistration() {
    if ((enabled || !pending.isEmpty()) && receiver == null) {
      receiver = new DispatchReceiver(this, 7, 0);
      context.registerReceiver(receiver, filter);
    }
    if (!enabled && pending.isEmpty() && receiver != null) {
      context.unregisterReceiver(receiver);
      receiver = null;
    }
  }

  /**
   * Enables listening events from broadcast receiver.
   *
   * @param enable enable listening broadcast events
   */
  public final synchronized void setEnabled(final boolean enable) {
    enabled = enable;
    updateRegistration();
  }

  // Iterates over a snapshot of the pending set.
  public final synchronized void flushPending() {
    for (final Object currentRequest : new HashSet<>(pending)) {
      qz0.y(currentRequest);
      throw null;
    }
  }
}
