// Stand-in for an AppLovin ExoPlayer R8 class run by app.platform.MultiTypeRunnable (nothing plays
// here).
package com.applovin.exoplayer2.ui;

public class d_2 {
    public static void a(d_2 target) {}
}
