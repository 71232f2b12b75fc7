// Stand-in for com.google.android.gms.ads.MobileAds: initialise only; no network.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    private static boolean initialized;

    /**
     * Only sets a flag here; the real SDK also starts initialising the ad networks.
     */
    public static void initialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
