/*
 * Pre-draw listener with two roles chosen by constructor. For a CoordinatorLayout it runs
 * onChildViewsChanged(0) before each draw. For a ViewSizeResolver it waits until the view has a
 * usable size, hands that size once to every pending callback, then unregisters the resolver's
 * layout listener and clears its callbacks. onPreDraw returns true in both cases, so drawing is
 * never cancelled.
 */
package coordinator;

import android.util.Log;
import android.view.ViewTreeObserver;

import coordinator.CoordinatorLayout;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import request.ImageRequest;

import target.SizeCallback;
import target.ViewSizeResolver;

public final class PreDrawDispatcher implements ViewTreeObserver.OnPreDrawListener {
  public final int kind;
  public final Object dispatched;

  public PreDrawDispatcher(CoordinatorLayout coordinatorlayout) {
    kind = 0;
    dispatched = coordinatorlayout;
  }

  public PreDrawDispatcher(ViewSizeResolver resolver) {
    kind = 1;
    // Held weakly so this listener doesn't keep the resolver alive; once the resolver is
    // collected, onPreDraw does nothing.
    dispatched = new WeakReference(resolver);
  }
  
  @Override
  public final boolean onPreDraw() {
    switch (kind) {
      case 0:
        ((CoordinatorLayout)dispatched).onChildViewsChanged(0);
        return true;
      default:
        Log.isLoggable("ViewTarget", Log.VERBOSE);
        ViewSizeResolver resolver = (ViewSizeResolver)((WeakReference)dispatched).get();
        if ((resolver != null) && (!resolver.callbacks.isEmpty())) {
          int width = resolver.getTargetWidth();
          int height = resolver.getTargetHeight();
          // A dimension is usable when it is positive or exactly Integer.MIN_VALUE; 0 or any other
          // negative leaves the callbacks waiting for a later pass.
          boolean widthValid = width > 0 || width == Integer.MIN_VALUE;
          boolean sizeValid = false;

          if (widthValid)
          {
            sizeValid = (height > 0 || height == Integer.MIN_VALUE);
          }
          if (sizeValid) {
            // Iterates over a copy, so callbacks that change the list during onSizeReady don't
            // disturb the loop; each callback must be an ImageRequest or the cast throws.
            Iterator iterator = (new ArrayList(resolver.callbacks)).iterator();
            do {
              if(!iterator.hasNext())
                break;
              SizeCallback callback = (SizeCallback)iterator.next();
              ((ImageRequest)callback).onSizeReady(width, height);
            } while(true);
            ViewTreeObserver observer = resolver.view.getViewTreeObserver();
            // isAlive is checked because removing a listener from a dead ViewTreeObserver throws
            // IllegalStateException.
            if(observer.isAlive())
              observer.removeOnPreDrawListener(resolver.layoutListener);
            resolver.layoutListener = null;
            resolver.callbacks.clear();
          }
        }
        return true;
    }
  }
}
