// Stand-in for com.applovin.sdk.AppLovinPrivacySettings (kept in memory).
package com.applovin.sdk;

import android.content.Context;

public final class AppLovinPrivacySettings {
    private static boolean hasUserConsent;

    public static boolean hasUserConsent(Context context) {
        return hasUserConsent;
    }

    public static void setHasUserConsent(boolean consent, Context context) {
        hasUserConsent = consent;
    }
}
