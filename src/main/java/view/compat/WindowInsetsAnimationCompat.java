/*
 * Picks an insets-animation implementation by API level: on API 30 and above it wraps a platform
 * `WindowInsetsAnimation`, below that it uses a fallback built from type, interpolator and
 * duration.
 */
package view.compat;

import android.os.Build;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public final class WindowInsetsAnimationCompat {
    public WindowInsetsAnimationImpl impl;

    public WindowInsetsAnimationCompat(WindowInsetsAnimation windowInsetsAnimation) {
        // Delegation first builds a default `impl`; on API 30 and above it is replaced by a
        // wrapper of the given animation. Below API 30 the given animation is unused, and `impl`
        // stays a fallback with type 0, no interpolator and zero duration.
        this(0, null, 0L);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            this.impl = new WindowInsetsAnimationImpl30(windowInsetsAnimation);
        }
    }

    public WindowInsetsAnimationCompat(int type, Interpolator interpolator, long duration) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsAnimation animation = new WindowInsetsAnimation(type, interpolator, duration);
            this.impl = new WindowInsetsAnimationImpl30(animation);
        } else {
            this.impl = new WindowInsetsAnimationFallback(type, interpolator, duration);
        }
    }
}
