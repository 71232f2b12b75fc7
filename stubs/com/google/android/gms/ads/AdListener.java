// Stand-in for com.google.android.gms.ads.AdListener: what an AdView reports a load's outcome to.
package com.google.android.gms.ads;

/**
 * Only two callbacks; the Mobile Ads AdListener also has onAdOpened, onAdClosed, onAdClicked and
 * onAdImpression.
 */
public abstract class AdListener {
    public void onAdLoaded() {}
    public void onAdFailedToLoad(LoadAdError loadAdError) {}
}
