// Stand-in for an AppLovin ExoPlayer R8 class run by app.platform.MultiTypeRunnable (nothing plays
// here).
package com.applovin.exoplayer2.m.a;

public class i_2 {
    public static void a(i_2 target) {}
}
