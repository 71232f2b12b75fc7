/*
 * Removes the owner's draw listener from the view at the next global layout, because an
 * OnDrawListener cannot be removed while draw callbacks are being dispatched.
 */
package tracing;

import android.view.View;
import android.view.ViewTreeObserver;

public final class GlobalLayoutCleanup implements ViewTreeObserver.OnGlobalLayoutListener {
  public final FirstDrawListener owner;
  public final View view;

  @Override
  public void onGlobalLayout() {
    final FirstDrawListener firstDrawListener = this.owner;
    this.view.getViewTreeObserver().removeOnDrawListener(firstDrawListener);
  }

  public GlobalLayoutCleanup(FirstDrawListener owner, View view) {
    this.owner = owner;
    this.view = view;
  }
}
