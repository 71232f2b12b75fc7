/*
 * Holds the helpers the tests share: the MyApp and AppSettings of the running test, a looper pump,
 * and device state set through Robolectric shadows. Every install helper goes through addActivity.
 * addActivity registers a component and an intent filter with the shadow package manager, so
 * intents for that action resolve to the component.
 */
package com.rallanor.mxapplocker;

import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import com.rallanor.mxapplocker.ui.application.MyApp;
import java.time.Duration;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowSettings;
import settings.AppSettings;

/** What the tests share: the app as Robolectric created it, the looper, the device's state. */
public final class Testing {
  private Testing() {}

  public static MyApp app() {
    return (MyApp) RuntimeEnvironment.getApplication();
  }

  public static AppSettings settings() {
    return app().getAppSettings();
  }

  /** Runs what is posted to the main looper, and work posted from background threads meanwhile. */
  public static void idle() {
    // Twenty rounds each advance the main looper's clock by 50 ms, one second in all. Each round
    // also sleeps 10 ms of real time, so work from background threads can post to the looper
    // before the next round runs it.
    for (int i = 0; i < 20; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
      try {
        Thread.sleep(10);
      } catch (InterruptedException e) {
        throw new AssertionError(e);
      }
    }
  }

  /** Overlay and usage access granted, with a usage-access settings screen on the device. */
  public static void grantLockerPermissions() {
    // Grants overlay permission, allows the usage-stats app-op for this app's uid and package, and
    // adds an activity that answers ACTION_USAGE_ACCESS_SETTINGS.
    ShadowSettings.setCanDrawOverlays(true);
    MyApp app = app();
    shadowOf((AppOpsManager) app.getSystemService(Context.APP_OPS_SERVICE))
        .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
    IntentFilter usageAccess = new IntentFilter(Settings.ACTION_USAGE_ACCESS_SETTINGS);
    usageAccess.addCategory(Intent.CATEGORY_DEFAULT);
    addActivity("com.android.settings", "UsageAccessSettings", usageAccess);
  }

  /** A launcher (home) app, as every device has. */
  public static void installHome() {
    IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
    filter.addCategory(Intent.CATEGORY_HOME);
    filter.addCategory(Intent.CATEGORY_DEFAULT);
    addActivity("com.android.launcher", "Launcher", filter);
  }

  /** A user app with a launcher activity. */
  public static void installApp(String pkg, String label) {
    ApplicationInfo info = new ApplicationInfo();
    info.packageName = pkg;
    info.name = label;
    // nonLocalizedLabel is what loadLabel returns, so the app shows under the given label.
    info.nonLocalizedLabel = label;
    PackageInfo packageInfo = new PackageInfo();
    packageInfo.packageName = pkg;
    packageInfo.applicationInfo = info;
    packageManager().installPackage(packageInfo);
    packageManager().setApplicationIcon(pkg, new ColorDrawable(Color.BLUE));
    IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
    filter.addCategory(Intent.CATEGORY_LAUNCHER);
    addActivity(pkg, "Main", filter);
  }

  private static ShadowPackageManager packageManager() {
    return shadowOf(app().getPackageManager());
  }

  private static void addActivity(String pkg, String cls, IntentFilter filter) {
    ShadowPackageManager pm = packageManager();
    // The class name is the package plus cls: com.android.launcher with Launcher gives
    // com.android.launcher.Launcher.
    ComponentName name = new ComponentName(pkg, pkg + "." + cls);
    // addActivityIfNotPresent keeps a second call for the same component from registering it
    // twice.
    pm.addActivityIfNotPresent(name);
    pm.addIntentFilterForActivity(name, filter);
  }
}
