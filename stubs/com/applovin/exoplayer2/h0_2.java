// Stand-in for an R8-merged API-level helper (placed under AppLovin's ExoPlayer copy) called
// before a notification channel is created; it has nothing to prepare here.
package com.applovin.exoplayer2;

public final class h0_2 {
    private h0_2() {
    }

    public static void B() {
    }
}
