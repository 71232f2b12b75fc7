// Stand-in for com.applovin.mediation.ads.MaxInterstitialAd: loadAd reports no fill to the listener
// on the main thread; never ready, shows nothing.
package com.applovin.mediation.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;

public class MaxInterstitialAd {
    public static final int NO_FILL = 204;
    public final String adUnitId;
    private MaxAdListener listener;

    public MaxInterstitialAd(String adUnitId, Activity activity) {
        this.adUnitId = adUnitId;
    }

    public void setListener(MaxAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        final MaxAdListener target = listener;
        // Without a listener the load is dropped, whereas AppLovin still loads the ad.
        if (target == null) return;
        new Handler(Looper.getMainLooper()).post(() -> target.onAdLoadFailed(adUnitId, new MaxError() {
            @Override public int getCode() { return NO_FILL; }
            @Override public String getMessage() { return "No Fill"; }
        }));
    }

    public boolean isReady() {
        return false;
    }

    public void showAd() {
    }

    public void destroy() {
        listener = null;
    }
}
