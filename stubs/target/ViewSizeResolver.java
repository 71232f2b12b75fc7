// Stand-in for com.bumptech.glide.request.target.ViewTarget.SizeDeterminer: works out a view's
// target size and, until it is known, waits for a pre-draw (coordinator.PreDrawDispatcher kind 1).
package target;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import java.util.ArrayList;
import java.util.List;

import coordinator.PreDrawDispatcher;

public class ViewSizeResolver {
    /** Glide's Target.SIZE_ORIGINAL. */
    public static final int SIZE_ORIGINAL = Integer.MIN_VALUE;

    public final View view;
    public final List<SizeCallback> callbacks = new ArrayList<>();
    public ViewTreeObserver.OnPreDrawListener layoutListener;

    public ViewSizeResolver(View view) { this.view = view; }

    /** Hands the size to cb now if known, else queues it until the next usable pre-draw. */
    public void getSize(SizeCallback cb) {
        int width = getTargetWidth();
        int height = getTargetHeight();
        if (isValid(width) && isValid(height)) {
            cb.onSizeReady(width, height);
            return;
        }
        if (!callbacks.contains(cb)) callbacks.add(cb);
        if (layoutListener == null) {
            layoutListener = new PreDrawDispatcher(this);
            view.getViewTreeObserver().addOnPreDrawListener(layoutListener);
        }
    }

    public int getTargetWidth() {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        return targetDimen(view.getWidth(), lp != null ? lp.width : 0, view.getPaddingLeft() + view.getPaddingRight());
    }

    public int getTargetHeight() {
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        return targetDimen(view.getHeight(), lp != null ? lp.height : 0, view.getPaddingTop() + view.getPaddingBottom());
    }

    private static boolean isValid(int size) { return size > 0 || size == SIZE_ORIGINAL; }

    private int targetDimen(int viewSize, int paramSize, int padding) {
        int adjustedParam = paramSize - padding;
        // Glide can also return the pending size here while a layout is requested, when
        // waitForLayout is set; this stub has no such option and goes straight on to the view's
        // measured size.
        if (adjustedParam > 0) return adjustedParam;
        int adjustedView = viewSize - padding;
        if (adjustedView > 0) return adjustedView;
        if (!view.isLayoutRequested() && paramSize == ViewGroup.LayoutParams.WRAP_CONTENT) return SIZE_ORIGINAL;
        return 0;
    }
}
