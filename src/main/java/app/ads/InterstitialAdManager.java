/*
 * Loads and shows interstitial ads from AdMob and AppLovin MAX, but only when AppSettings reports
 * no license. loadAd picks which network to load, and showAd picks which held ad to show from a
 * remote ratio and the TotalAdsShown count. This object receives load callbacks from both
 * networks, and InterstitialCallback handles AdMob display events. Loads, load failures and
 * displays are reported to MixpanelTracker with the placement, format and current adSource. With
 * autoShow set, an ad is shown as soon as it loads and is not reloaded after it closes.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.rallanor.mxapplocker.release.R;

import java.lang.ref.WeakReference;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import app.applocker.MixpanelTracker;
import app.applocker.RemoteConfigFlags;
import app.platform.MultiTypeRunnable;
import kotlin.jvm.internal.Intrinsics;
import app.services.ServiceManager;
import settings.AppSettings;

public final class InterstitialAdManager extends InterstitialAdLoadCallback implements MaxAdListener {
    /**
     * Held weakly so the manager does not keep the activity alive; get() can return null, and
     * destroyAppLovinAd clears it.
     */
    public final WeakReference<Activity> activity;
    public final Context appContext;
    public final ServiceManager config;
    public final MixpanelTracker analytics;
    public final AppSettings prefs;
    public final String placement;
    public final String adFormat = "Interstitial";
    public final boolean autoShow;
    public InterstitialAd adMobAd;
    public MaxInterstitialAd appLovinAd;
    /**
     * Set before an AdMob request and cleared by either AdMob load callback, so loadAd never
     * starts a second request while one is pending.
     */
    public boolean adMobLoading;
    public boolean appLovinLoading;
    /**
     * Network name sent with every analytics event: "NaN" until loadAd starts a load, then "Admob"
     * or "AppLovin" for the latest request.
     */
    public String adSource;
    /**
     * Consecutive AppLovin load failures, used as the retry delay's exponent and reset to 0 when a
     * MAX ad loads.
     */
    public double retryCount;

    public InterstitialAdManager(Context appContext, WeakReference<Activity> activity, String placement, boolean autoShow) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        this.appContext = appContext;
        this.activity = activity;
        this.placement = placement;
        this.autoShow = autoShow;
        this.config = new ServiceManager(appContext);
        this.analytics = new MixpanelTracker(appContext);
        this.prefs = new AppSettings(appContext);
        this.adSource = "NaN";
    }

    /**
     * The result arrives at this object's onAdLoaded(InterstitialAd) or onAdFailedToLoad, because
     * the manager is passed as the load callback.
     */
    public final void loadAdMobAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        Intrinsics.checkNotNullExpressionValue(adRequest, "Builder().build()");
        Context context = this.appContext;
        String adUnitId = context.getString(R.string.admob_interstitial_ad_id);
        Intrinsics.checkNotNullExpressionValue(adUnitId, "if (BuildConfig.DEBUG) {\u2026rstitial_ad_id)\n        }");
        InterstitialAd.load(context, adUnitId, adRequest, this);
    }

    /**
     * Starts at most one load per call. AdMob is tried first, and AppLovin only when an AdMob ad
     * is already held or pending, or the ratio flag is -1.
     */
    public final void loadAd() {
        AppSettings appSettings = this.prefs;
        if (!(!appSettings.hasLicense())) {
            return;
        }
        if (!this.adMobLoading && this.adMobAd == null) {
            this.config.getClass();
            // A ratio of -1 turns AdMob off
            if (Integer.parseInt((String) RemoteConfigFlags.admRatioFlag.getValue()) != -1) {
                this.adMobLoading = true;
                this.adSource = "Admob";
                loadAdMobAd();
                return;
            }
        }
        if (!this.appLovinLoading && this.appLovinAd == null) {
            this.appLovinLoading = true;
            this.adSource = "AppLovin";
            loadAppLovinAd();
        }
    }

    /**
     * Each call builds a new MAX interstitial that replaces the stored one and is bound to
     * whatever activity the weak reference still holds. It registers this manager as the listener
     * before loading, so the result reaches onAdLoaded or onAdLoadFailed.
     */
    public final void loadAppLovinAd() {
        MaxInterstitialAd maxInterstitialAd = new MaxInterstitialAd(this.appContext.getString(R.string.applovin_interstitial_ad_unit_id), this.activity.get());
        this.appLovinAd = maxInterstitialAd;
        maxInterstitialAd.setListener(this);
        MaxInterstitialAd currentAd = this.appLovinAd;
        if (currentAd != null) {
            currentAd.loadAd();
        }
    }

    /**
     * After this the weak reference returns null, so showAdMobAd shows nothing and later MAX ads
     * get no activity. The listener is detached before destroy, so the old ad cannot call back
     * into this manager.
     */
    public final void destroyAppLovinAd() {
        this.activity.clear();
        MaxInterstitialAd maxInterstitialAd = this.appLovinAd;
        if (maxInterstitialAd != null) {
            maxInterstitialAd.setListener(null);
            maxInterstitialAd.destroy();
        }
        this.adMobAd = null;
        this.appLovinAd = null;
    }

    /**
     * The show is counted before checking for an ad, and that count drives the rotation in showAd.
     * Nothing appears when no AdMob ad is held or the activity is gone.
     */
    public final void showAdMobAd() {
        AppSettings appSettings = this.prefs;
        appSettings.putInt2("TotalAdsShown", appSettings.getInt2("TotalAdsShown", 0, new SharedPreferences[0]) + 1);
        InterstitialAd interstitialAd = this.adMobAd;
        if (interstitialAd != null) {
            interstitialAd.setFullScreenContentCallback(new InterstitialCallback(this));
            Activity activity = this.activity.get();
            if (activity != null) {
                InterstitialAd currentAd = this.adMobAd;
                if (currentAd != null) {
                    currentAd.show(activity);
                }
            }
        }
    }

    public final void showAd() {
        AppSettings appSettings = this.prefs;
        if (!(!appSettings.hasLicense())) {
            return;
        }
        int totalAdsShown = appSettings.getInt2("TotalAdsShown", 0);
        this.config.getClass();
        // AdMob takes every N-th ad, N being the remote ratio; otherwise AppLovin is used
        boolean showAdMob = false;
        // With the flag off, or with a ratio other than 2, 3, 4, 10 or 100 (such as -1), every
        // show goes to AppLovin. For ratio 3, counts 0 and 3 pick AdMob, while counts 1 and 2 pick
        // AppLovin.
        if ((Boolean) RemoteConfigFlags.remoteConfigFlag.getValue()) {
            int admRatio = Integer.parseInt((String) RemoteConfigFlags.admRatioFlag.getValue());
            switch (admRatio) {
                case 2:
                    showAdMob = totalAdsShown % 2 == 0;
                    break;
                case 3:
                    showAdMob = totalAdsShown % 3 == 0;
                    break;
                case 4:
                    showAdMob = totalAdsShown % 4 == 0;
                    break;
                case 10:
                    showAdMob = totalAdsShown % 10 == 0;
                    break;
                case 100:
                    showAdMob = totalAdsShown % 100 == 0;
                    break;
                default:
                    showAdMob = false;
                    break;
            }
        }
        if (showAdMob) {
            showAdMobAd();
        } else {
            showAppLovinAd();
        }
    }

    /**
     * If no ready MAX ad is held, this starts a fresh load and returns without counting a show.
     * With autoShow, the resulting onAdLoaded calls back here to show it.
     */
    public final void showAppLovinAd() {
        MaxInterstitialAd maxInterstitialAd = this.appLovinAd;
        if (!(maxInterstitialAd != null && maxInterstitialAd.isReady())) {
            loadAppLovinAd();
            return;
        }
        AppSettings appSettings = this.prefs;
        appSettings.putInt2("TotalAdsShown", appSettings.getInt2("TotalAdsShown", 0, new SharedPreferences[0]) + 1);
        MaxInterstitialAd currentAd = this.appLovinAd;
        if (currentAd != null) {
            currentAd.showAd();
        }
    }

    @Override
    public final void onAdClicked(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
    }

    @Override
    public final void onAdDisplayFailed(MaxAd maxAd, MaxError error) {
        if (error != null) {
            error.getMessage();
        }
        this.analytics.getClass();
        MixpanelTracker.trackAdClick(this.placement, this.adFormat, this.adSource);
        MaxInterstitialAd maxInterstitialAd = this.appLovinAd;
        if (maxInterstitialAd != null) {
            // Reloads the same MAX instance so a later showAd can find a ready ad.
            maxInterstitialAd.loadAd();
        }
    }

    @Override
    public final void onAdDisplayed(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        this.analytics.getClass();
        MixpanelTracker.trackAdClick(this.placement, this.adFormat, this.adSource);
    }

    /**
     * Clears the ad and the loading flag so a later loadAd can request again; no retry is
     * scheduled. Exceptions from tracking are caught and printed instead of reaching the SDK
     * callback.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError adError) {
        Intrinsics.checkNotNullParameter(adError, "adError");
        this.adMobAd = null;
        this.adMobLoading = false;
        try {
            String.valueOf(adError.getCode());
            adError.getMessage();
            this.analytics.getClass();
            MixpanelTracker.trackAdImpression(this.placement, this.adFormat, this.adSource);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onAdHidden(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        // With autoShow, a reload would display another ad the moment it loaded, so only manual
        // mode reloads.
        if (this.autoShow) {
            return;
        }
        MaxInterstitialAd maxInterstitialAd = this.appLovinAd;
        if (maxInterstitialAd != null) {
            maxInterstitialAd.loadAd();
        }
    }

    @Override
    public final void onAdLoadFailed(String adUnitId, MaxError error) {
        Objects.toString(error);
        if (error != null) {
            error.getCode();
        }
        if (error != null) {
            error.getCode();
        }
        if (error != null) {
            error.getMessage();
        }
        this.analytics.getClass();
        MixpanelTracker.trackAdImpression(this.placement, this.adFormat, this.adSource);
        double attempt = this.retryCount + 1.0d;
        this.retryCount = attempt;
        // Exponential backoff, the exponent capped at 6
        long millis = TimeUnit.SECONDS.toMillis((long) Math.pow(2.0d, 6.0d > attempt ? attempt : 6.0d));
        // After the 2^attempt second delay, a MultiTypeRunnable built with this manager runs on
        // the main thread. The first failure waits 2 s (2000 ms) and the third waits 8 s. The
        // sixth and later failures wait 64 s until onAdLoaded(MaxAd) resets the count.
        new Handler(Looper.getMainLooper()).postDelayed(new MultiTypeRunnable(this, 23), millis);
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        this.adMobAd = interstitialAd;
        this.adMobLoading = false;
        this.analytics.getClass();
        MixpanelTracker.trackAdImpression(this.placement, this.adFormat, this.adSource);
        if (this.autoShow) {
            showAdMobAd();
        }
    }

    @Override
    public final void onAdLoaded(MaxAd maxAd) {
        Intrinsics.checkNotNullParameter(maxAd, "maxAd");
        // A successful load ends the backoff, so the next failure waits 2 s again.
        this.retryCount = 0.0d;
        this.analytics.getClass();
        MixpanelTracker.trackAdImpression(this.placement, this.adFormat, this.adSource);
        if (this.autoShow) {
            showAppLovinAd();
        }
    }
}
