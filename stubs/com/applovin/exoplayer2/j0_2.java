// Stand-in for R8 outlined API-30 calls under a merged name: r = class-verification no-op,
// m = new WindowInsetsAnimation(type, interpolator, duration).
package com.applovin.exoplayer2;

import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public final class j0_2 {
    private j0_2() {}

    public static void r() {}

    public static WindowInsetsAnimation m(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }
}
