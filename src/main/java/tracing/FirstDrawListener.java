package tracing;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewTreeObserver;

import java.util.concurrent.atomic.AtomicReference;

import frames.PendingAction;

/**
 * OnDrawListener implementation that observes only the first frame of the attached UI view.
 *
 * <p>Once the first frame is drawn this listener is unregistered on the next global layout and
 * the passed Runnable is posted to the front of the UI thread's queue.
 */
public final class FirstDrawListener implements ViewTreeObserver.OnDrawListener {

  public final Runnable action;

  public final Handler handler = new Handler(Looper.getMainLooper());

  public final AtomicReference<View> viewRef;

  public FirstDrawListener(final View view, final PendingAction triggerAction) {
    viewRef = new AtomicReference<>(view);
    action = triggerAction;
  }

  @Override
  public void onDraw() {
    // getAndSet(null) lets only the first onDraw through. Frames drawn before the removal takes
    // effect return at once.
    final View view = this.viewRef.getAndSet(null);
    if (view == null) {
      return;
    }

    // The listener is not removed here, since removing it during onDraw is not allowed.
    // GlobalLayoutCleanup does it later.
    view.getViewTreeObserver().addOnGlobalLayoutListener(new GlobalLayoutCleanup(this, view));

    // Runs the action ahead of messages already queued on the main looper.
    this.handler.postAtFrontOfQueue(this.action);
  }
}
