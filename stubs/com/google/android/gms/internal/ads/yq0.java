// Stand-in for ExoPlayer's NetworkTypeObserver (R8 name): e(type, observer) = updateNetworkType.
package com.google.android.gms.internal.ads;

public class yq0 {
    public int networkType;

    public static void e(int type, yq0 observer) {
        synchronized (observer) {
            observer.networkType = type;
        }
    }
}
