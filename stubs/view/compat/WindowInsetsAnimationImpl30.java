// Stand-in for androidx.core.view.WindowInsetsAnimationCompat.Impl30: wraps the platform animation.
package view.compat;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public final class WindowInsetsAnimationImpl30 extends WindowInsetsAnimationImpl {
    public final WindowInsetsAnimation animation;

    public WindowInsetsAnimationImpl30(WindowInsetsAnimation animation) { this.animation = animation; }

    @Override public int getTypeMask() { return animation.getTypeMask(); }

    @Override public Interpolator getInterpolator() { return animation.getInterpolator(); }

    @Override public long getDurationMillis() { return animation.getDurationMillis(); }
}
