// Stand-in for com.facebook.ads.AudienceNetworkAds: initialise only; no network.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    private static boolean initialized;

    public static void initialize(Context context) {
        // True at once; Audience Network sets it only after its asynchronous start completes.
        initialized = true;
    }

    public static boolean isInitialized(Context context) {
        return initialized;
    }
}
