/*
 * Robolectric tests of application start-up. The first test checks several things about the app
 * object built from the manifest: it is the shared instance, its collaborators are set, the theme
 * and language defaults are applied, LockingService is started with an alarm scheduled, the
 * remote-config defaults are active, and the process lifecycle is observed. The other two tests
 * write a setting through Testing.settings() and then call applyTheme or applyLocale directly.
 * Each value must be stored before its apply call, because the apply methods read the setting when
 * they run.
 */
package com.rallanor.mxapplocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;
import com.rallanor.mxapplocker.services.LockingService;
import com.rallanor.mxapplocker.ui.application.MyApp;
import java.util.Locale;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

  /** A French device with nothing stored: theme follows the system, the language falls to "en". */
  @Test
  @Config(qualifiers = "fr")
  public void manifestApplicationIsCreatedInjectedAndStartsTheLockService() {
    MyApp app = Testing.app();
    // MyApp.instance is static, and assertSame shows onCreate stored this exact object there.
    assertSame(app, MyApp.instance);
    assertNotNull(app.localStore);
    assertNotNull(app.appSettings);
    assertNotNull(app.serviceManager);
    assertNotNull(app.permissionHelper);
    assertNotNull(app.appIconCacheCreator);
    assertEquals(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM, AppCompatDelegate.getDefaultNightMode());
    // The device qualifier is fr but the expected language is en. Both the JVM default Locale and
    // the app's resource configuration are checked, so updating only one of them fails the test.
    assertEquals("en", Locale.getDefault().getLanguage());
    assertEquals("en", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
    // resources follow the language applied, framework strings too
    assertEquals("Cancel", app.getString(android.R.string.cancel));
    // the lock service is not running yet, so onCreate starts it, and schedules its restart
    Intent started = shadowOf(app).getNextStartedService();
    // getNextStartedService returns the earliest start still recorded, so LockingService must be
    // the first service the app started.
    assertEquals(LockingService.class.getName(), started.getComponent().getClassName());
    assertNotNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
    // remote-config defaults from R.xml.remote_config_defaults are the active values
    assertEquals("3", MyApp.remoteConfig.getString("appLocked"));
    assertTrue(MyApp.remoteConfig.getBoolean("shouldLoadBannerAds"));
    // the process-lifecycle observer is registered
    LifecycleRegistry processLifecycle = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();
    // The process lifecycle is driven by hand. ON_START comes first so the ON_STOP that follows is
    // a real transition the registered observer receives.
    processLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    processLifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
    assertTrue(app.isAppStopped);
    // Idling runs pending work so the icon cache has prepared the app's own package before it is
    // looked up.
    Testing.idle();
    assertNotNull(app.appIconCacheCreator.cachingEngine.getPrepared(app.getPackageName()));
  }

  @Test
  public void themeModeSetsTheNightMode() {
    // The two arrays are parallel. Index i pairs a stored themeMode string with the night mode it
    // must produce; for example, i = 0 stores Dark and expects MODE_NIGHT_YES.
    String[] themes = {"Dark", "Light", "System"};
    int[] modes = {
      AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
    };
    for (int i = 0; i < themes.length; i++) {
      Testing.settings().putString2("themeMode", themes[i]);
      Testing.app().applyTheme();
      // The theme name is the assertion message, so a failure names the string that mapped
      // wrongly.
      assertEquals(themes[i], modes[i], AppCompatDelegate.getDefaultNightMode());
    }
  }

  @Test
  public void defaultLanguageSystemFollowsTheDeviceAndAnUnsupportedCodeFallsBackToEnglish() {
    MyApp app = Testing.app();
    // The qualifiers change the device language after the app already exists, so only the
    // applyLocale call below can pick up de.
    RuntimeEnvironment.setQualifiers("de");
    Testing.settings().putString2("defaultLanguage", "System");
    app.applyLocale();
    assertEquals("de", Locale.getDefault().getLanguage());
    assertEquals("de", app.getResources().getConfiguration().getLocales().get(0).getLanguage());

    // xx is a code the app does not support, so both the default Locale and the resources fall
    // back to en.
    Testing.settings().putString2("defaultLanguage", "xx");
    app.applyLocale();
    assertEquals("en", Locale.getDefault().getLanguage());
    assertEquals("en", app.getResources().getConfiguration().getLocales().get(0).getLanguage());
  }
}
