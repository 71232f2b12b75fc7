// Stand-in for androidx.core.view.WindowInsetsAnimationCompat.Impl below API 30: plain values.
package view.compat;

import android.view.animation.Interpolator;

/**
 * Keeps no fraction or alpha, unlike the library's Impl, which tracks both.
 */
public final class WindowInsetsAnimationFallback extends WindowInsetsAnimationImpl {
    public final int typeMask;
    public final Interpolator interpolator;
    public final long durationMillis;

    public WindowInsetsAnimationFallback(int typeMask, Interpolator interpolator, long durationMillis) {
        this.typeMask = typeMask;
        this.interpolator = interpolator;
        this.durationMillis = durationMillis;
    }

    @Override public int getTypeMask() { return typeMask; }

    @Override public Interpolator getInterpolator() { return interpolator; }

    @Override public long getDurationMillis() { return durationMillis; }
}
