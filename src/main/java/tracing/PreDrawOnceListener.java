package tracing;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

import frames.PendingAction;

/**
 * OnPreDrawListener implementation that observes only the first pre-draw pass of the attached UI
 * view.
 *
 * <p>On that pass this listener unregisters itself and the passed Runnable is posted to the UI
 * thread.
 */
public final class PreDrawOnceListener implements ViewTreeObserver.OnPreDrawListener {

  public final Runnable action;
  public final Handler handler = new Handler(Looper.getMainLooper());
  public final AtomicReference<View> viewRef;

  public PreDrawOnceListener(final View view, final PendingAction triggerAction) {
    viewRef = new AtomicReference<>(view);
    action = triggerAction;
  }

  @Override
  public boolean onPreDraw() {
    // Clearing the reference makes the action post at most once, even if another pre-draw pass
    // arrives first.
    final View view = viewRef.getAndSet(null);
    if (view == null) {
      return true;
    }

    view.getViewTreeObserver().removeOnPreDrawListener(this);
    // A plain post, so the action waits behind messages already queued.
    handler.post(action);
    // Always true, so this listener never cancels the pending draw.
    return true;
  }
}
