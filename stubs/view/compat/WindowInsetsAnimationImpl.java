// Stand-in for androidx.core.view.WindowInsetsAnimationCompat.Impl.
package view.compat;

import android.view.animation.Interpolator;

public abstract class WindowInsetsAnimationImpl {
    public abstract int getTypeMask();

    public abstract Interpolator getInterpolator();

    public abstract long getDurationMillis();
}
