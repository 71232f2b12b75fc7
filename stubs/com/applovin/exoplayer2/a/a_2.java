// Stand-in for an AppLovin ExoPlayer R8 class run by app.platform.MultiTypeRunnable (nothing plays
// here).
package com.applovin.exoplayer2.a;

public class a_2 {
    public static void b0(a_2 target) {}
}
