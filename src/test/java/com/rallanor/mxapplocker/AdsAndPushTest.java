/*
 * Robolectric tests of the home screen's ad set-up, the interstitial network choice, retries and
 * show counting, licence suppression, and PushService notifications and token storage. Each test
 * starts from the settings, permissions and home package that setUp prepares. Remote flags are
 * marked unread before and after each test, so each test's values are read afresh. launchHome
 * drives HomeActivity through its lifecycle with a banner listener attached early, appsLoader
 * reaches the first page's interstitial manager, and remote rewrites one default config value.
 * Static SDK settings are put back in tearDown because they outlive a single test.
 */
package com.rallanor.mxapplocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import app.ads.InterstitialAdManager;
import app.applocker.RemoteConfigFlags;
import app.dialog.AppsListFragment;
import com.android.billingclient.api.Purchase;
import com.applovin.mediation.ads.MaxInterstitialAd;
import com.applovin.sdk.AppLovinPrivacySettings;
import com.applovin.sdk.AppLovinSdk;
import com.applovin.sdk.AppLovinSdkConfiguration;
import com.applovin.sdk.AppLovinUserService;
import com.facebook.ads.AdSettings;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.play_billing.b_2;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.rallanor.mxapplocker.release.R;
import com.rallanor.mxapplocker.ui.activities.HomeActivity;
import com.rallanor.mxapplocker.ui.activities.onboarding.AgreeTermsActivity;
import com.rallanor.mxapplocker.ui.push.PushService;
import flags.RemoteFlag;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;
import settings.AppSettings;

/** Ad SDK set-up and banner, interstitials, push notifications and token. */
@RunWith(RobolectricTestRunner.class)
public class AdsAndPushTest {
  /**
   * Load errors the banner reports through the listener that launchHome attaches; the licence test
   * clears it between its two launches.
   */
  private final List<LoadAdError> bannerAnswers = new ArrayList<>();
  private AppSettings settings;

  @Before
  public void setUp() {
    settings = Testing.settings();
    Testing.grantLockerPermissions();
    Testing.installHome();
    // Without this, flags read by an earlier test would keep their values.
    readRemoteFlagsAgain();
  }

  @After
  public void tearDown() {
    // the SDK stand-ins and the remote flags live as long as the process: leave them as found
    AppLovinSdkConfiguration.consentDialogState = AppLovinSdkConfiguration.ConsentDialogState.DOES_NOT_APPLY;
    AppLovinUserService.userConsents = false;
    AppLovinPrivacySettings.setHasUserConsent(false, Testing.app());
    readRemoteFlagsAgain();
  }

  /** HomeActivity as the lock screen opens it, the banner's outcome listened to from the start. */
  private HomeActivity launchHome() {
    ActivityController<HomeActivity> home =
        Robolectric.buildActivity(HomeActivity.class, new Intent(Testing.app(), HomeActivity.class)).create();
    // Attached right after create, before the rest of the lifecycle runs, so later banner outcomes
    // reach the list.
    home.get().viewBinding.adView.setAdListener(new AdListener() {
      @Override
      public void onAdFailedToLoad(LoadAdError error) {
        bannerAnswers.add(error);
      }
    });
    // Completes the lifecycle to a resumed, visible screen, as a real launch would.
    home.start().postCreate(null).resume().visible();
    Testing.idle();
    return home.get();
  }

  /** The interstitial manager of the first page (AppsListFragment). */
  private static InterstitialAdManager appsLoader(HomeActivity home) {
    // Page 0 must be an AppsListFragment or the cast fails; its manager is null for a licensed
    // user, as the licence test asserts.
    return ((AppsListFragment) home.pagerAdapter.fragments.get(0)).interstitialAdManager;
  }

  /** A remote value, set through the stand-in as MyApp sets its defaults. */
  private static void remote(String key, String value) throws Exception {
    FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
    // Copies the current default values, overrides one key and stores them back as a new defaults
    // container; values are always strings, such as false or -1.
    JSONObject values = new JSONObject(config.defaultConfigsCache.container.configs.toString()).put(key, value);
    config.defaultConfigsCache.put(new ConfigContainer(values, ConfigContainer.DEFAULTS_FETCH_TIME, new JSONArray(), new JSONObject()));
    // Rereading is needed because each flag keeps the first value it read.
    readRemoteFlagsAgain();
  }

  /** RemoteConfigFlags reads each value once per process; a test is a fresh process. */
  private static void readRemoteFlagsAgain() {
    for (Field field : RemoteConfigFlags.class.getFields()) {
      // Every public field of RemoteConfigFlags must hold a RemoteFlag; clearing its done marker
      // forces the next read to consult the config again.
      RemoteFlag flag = ReflectionHelpers.getStaticField(field);
      ReflectionHelpers.setField(flag, "done", false);
    }
  }

  @Test
  public void homeSetsUpAdSdksAndConsentAndAsksForABanner() {
    // With consent applying and given, the home screen is expected to pass consent on to
    // AppLovin's privacy settings.
    AppLovinSdkConfiguration.consentDialogState = AppLovinSdkConfiguration.ConsentDialogState.APPLIES; // EU device
    AppLovinUserService.userConsents = true;
    // Starts with autoplay off, so the later check proves the home screen turned it on.
    AdSettings.setVideoAutoplay(false);
    HomeActivity home = launchHome();
    assertEquals(0, AdSettings.dataProcessingOptions.length);
    assertTrue(AdSettings.videoAutoplay && AdSettings.videoAutoplayOnMobile);
    assertEquals("max", AppLovinSdk.getInstance(home).getMediationProvider());
    assertTrue(AppLovinPrivacySettings.hasUserConsent(home));
    assertEquals(View.VISIBLE, home.viewBinding.adView.getVisibility());
    // Exactly one banner request was made, and it came back with no fill.
    assertEquals(1, bannerAnswers.size());
    assertEquals(LoadAdError.ERROR_CODE_NO_FILL, bannerAnswers.get(0).getCode());
  }

  @Test
  public void remoteFlagOffHidesTheBanner() throws Exception {
    remote("shouldLoadBannerAds", "false");
    HomeActivity home = launchHome();
    assertEquals(View.GONE, home.viewBinding.adView.getVisibility());
    // With the flag off no request is made, so the listener never fires.
    assertTrue(bannerAnswers.isEmpty());
  }

  @Test
  public void interstitialsPickTheNetworkByRemoteConfigAndCountShows() throws Exception {
    InterstitialAdManager ads = appsLoader(launchHome());
    // remote AdmPercentRatio 2: AdMob is asked first and answers no fill
    assertEquals("Admob", ads.adSource);
    assertFalse(ads.adMobLoading);
    assertNull(ads.appLovinAd);
    ads.showAd(); // 0 shown, 0 % 2 == 0: AdMob's turn, counted
    // Only the AdMob show was counted: the count went from 0 to 1.
    assertEquals(1, settings.getInt2("TotalAdsShown", 0));
    assertNull(ads.appLovinAd);
    ads.showAd(); // 1 % 2 != 0: AppLovin's turn, none ready, so it loads one and shows nothing
    assertEquals(1, settings.getInt2("TotalAdsShown", 0));
    MaxInterstitialAd appLovin = ads.appLovinAd;
    // The AppLovin turn created an ad object to load into.
    assertNotNull(appLovin);
    remote("shouldUseRemoteConfig", "false");
    // A count of 2 would pick AdMob by the ratio, since 2 % 2 == 0, which isolates the effect of
    // turning remote config off.
    settings.putInt2("TotalAdsShown", 2);
    ads.showAd(); // AdMob's turn by the count, but without remote config it is AppLovin
    // Nothing was ready to show, so the count stays at 2.
    assertEquals(2, settings.getInt2("TotalAdsShown", 0));
    // A new ad object shows that a fresh AppLovin load began.
    assertNotSame(appLovin, ads.appLovinAd);
  }

  @Test
  public void failedAppLovinLoadRetriesWithGrowingDelay() throws Exception {
    remote("AdmPercentRatio", "-1"); // AdMob off
    InterstitialAdManager ads = appsLoader(launchHome());
    assertEquals("AppLovin", ads.adSource);
    MaxInterstitialAd appLovin = ads.appLovinAd;
    // the first no fill came within the last second; retries follow after 2 s, then 4 s
    assertEquals(1, ads.retryCount, 0);
    // Trace: at 0 s the count is 1; the retry at 2 s makes it 2; the next retry waits 4 s, so at 4
    // s it is still 2 and at 6 s it is 3.
    int[] expected = {2, 2, 3};
    for (int count : expected) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
      assertEquals(count, ads.retryCount, 0);
    }
    // Retries reuse the same ad object rather than creating new ones.
    assertSame(appLovin, ads.appLovinAd);
  }

  @Test
  public void licenseSuppressesBannerAndInterstitials() throws Exception {
    // the licence comes only through the purchase path: billing reports an owned full_version
    b_2.g.add(new Purchase("{\"productId\":\"full_version\",\"purchaseState\":1,\"acknowledged\":false,"
        + "\"purchaseToken\":\"t\"}", ""));
    // The first launch processes the owned purchase; clearing the purchases afterwards shows that
    // the licence then comes from stored settings.
    launchHome();
    b_2.g.clear();
    assertTrue(settings.hasLicense());
    // Drops the answers from the first launch, so the second launch is judged alone.
    bannerAnswers.clear();
    HomeActivity home = launchHome();
    assertEquals(View.GONE, home.viewBinding.adView.getVisibility());
    assertTrue(bannerAnswers.isEmpty());
    // A licensed home creates no interstitial manager for its first page.
    assertNull(appsLoader(home));
    // Even a manager built by hand loads and shows nothing: no source is chosen, no AppLovin ad
    // exists and nothing is counted.
    InterstitialAdManager ads = new InterstitialAdManager(home, new WeakReference<>(home), "AppsList", false);
    ads.loadAd();
    ads.showAd();
    Testing.idle();
    assertEquals("NaN", ads.adSource);
    assertNull(ads.appLovinAd);
    assertEquals(0, settings.getInt2("TotalAdsShown", 0));
  }

  private static NotificationManager notifications() {
    return (NotificationManager) Testing.app().getSystemService(Context.NOTIFICATION_SERVICE);
  }

  @Test
  public void pushPostsNotificationOpeningTermsAndTokenIsStored() {
    PushService service = Robolectric.setupService(PushService.class);
    service.onMessageReceived(new RemoteMessage("New theme", "Try the dark mode", null));
    // The notification has id 1110 on channel General ID 1, which the service must also create.
    Notification posted = shadowOf(notifications()).getNotification(1110);
    assertEquals("General ID 1", posted.getChannelId());
    assertNotNull(notifications().getNotificationChannel("General ID 1"));
    assertEquals(R.drawable.baseline_notifications_24, posted.getSmallIcon().getResId());
    assertEquals("New theme", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
    assertEquals("Try the dark mode", posted.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    Intent tap = shadowOf(posted.contentIntent).getSavedIntent();
    // Tapping the notification opens the terms screen.
    assertEquals(AgreeTermsActivity.class.getName(), tap.getComponent().getClassName());

    // A new token is saved under pref_key_push_notifications_token in the user_tokens preferences.
    service.onNewToken("token-1");
    assertEquals("token-1", Testing.app().getSharedPreferences("user_tokens", Context.MODE_PRIVATE)
        .getString("pref_key_push_notifications_token", null));
  }

  @Test
  public void updateNoticeIsPostedOnlyForANewerVersion() throws Exception {
    Context app = Testing.app();
    int installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
    PushService service = Robolectric.setupService(PushService.class);
    service.onMessageReceived(updateNotice(installed));
    // A notice for the installed version posts nothing; only a strictly higher versionCode does.
    assertNull(shadowOf(notifications()).getNotification(1110));
    service.onMessageReceived(updateNotice(installed + 1));
    Notification posted = shadowOf(notifications()).getNotification(1110);
    // The tap intent of an update notice carries appUpdateAvailable set to true.
    assertTrue(shadowOf(posted.contentIntent).getSavedIntent().getBooleanExtra("appUpdateAvailable", false));
  }

  private static RemoteMessage updateNotice(int versionCode) {
    // versionCode travels as a string in the message's data map.
    return new RemoteMessage("Update available", "Please update to the new version",
        Collections.singletonMap("versionCode", String.valueOf(versionCode)));
  }
}
