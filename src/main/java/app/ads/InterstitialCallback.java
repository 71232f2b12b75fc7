/*
 * Handles AdMob full-screen events for an interstitial shown by InterstitialAdManager. It reports
 * displays and display failures to MixpanelTracker and drops the manager's adMobAd once the ad is
 * shown, dismissed or fails to show.
 */
package app.ads;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

import app.applocker.MixpanelTracker;
import kotlin.jvm.internal.Intrinsics;

public final class InterstitialCallback extends FullScreenContentCallback {
    public final InterstitialAdManager manager;

    public InterstitialCallback(InterstitialAdManager manager) {
        this.manager = manager;
    }

    public final void onAdDismissedFullScreenContent() {
        manager.adMobAd = null;
        if (manager.autoShow) {
            return;
        }
        // Requests the next ad through loadAdMobAd directly, bypassing loadAd's license check and
        // loading flag.
        manager.loadAdMobAd();
    }

    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        adError.getMessage();
        manager.analytics.getClass();
        MixpanelTracker.trackAdClick(manager.placement, manager.adFormat, manager.adSource);
        manager.adMobAd = null;
        try {
            adError.getDomain();
            adError.getCode();
            adError.getMessage();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void onAdShowedFullScreenContent() {
        manager.analytics.getClass();
        MixpanelTracker.trackAdClick(manager.placement, manager.adFormat, manager.adSource);
        // An AdMob interstitial can be shown only once, so the reference is dropped as soon as it
        // appears.
        manager.adMobAd = null;
    }
}
