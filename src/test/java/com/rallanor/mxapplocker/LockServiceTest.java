/*
 * Exercises LockingService against faked usage events, keyguard state, alarms and running-service
 * lists, checking which activities and services it starts. setUp turns the locker on, locks
 * BROWSER, and empties started services and scheduled alarms so each test sees only what it
 * causes. The service's foreground check runs as a repeating loop, so tests report a package in
 * front with launch and then idle repeatedly through awaitLockHandler to give the loop passes.
 * Every test that starts the service ends it through destroy, which stops that loop.
 */
package com.rallanor.mxapplocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.view.View;
import com.rallanor.mxapplocker.receivers.LockRestartBroadcastReceiver;
import com.rallanor.mxapplocker.release.R;
import com.rallanor.mxapplocker.services.LockingService;
import com.rallanor.mxapplocker.ui.activities.HomeActivity;
import com.rallanor.mxapplocker.ui.activities.LockNewInstalledApp;
import com.rallanor.mxapplocker.ui.activities.locks.LockHandler;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowUsageStatsManager.EventBuilder;
import settings.AppSettings;

/** The lock service: foreground detection, screen-off reset, keep-alive, new apps. */
@RunWith(RobolectricTestRunner.class)
public class LockServiceTest {
  /**
   * BROWSER is locked in setUp; LAUNCHER is reported in front to simulate going home, which the
   * service answers by clearing currentForegroundApp.
   */
  private static final String BROWSER = "com.example.browser";
  private static final String LAUNCHER = "com.android.launcher";

  private AppSettings settings;
  private ShadowApplication app;

  @Before
  public void setUp() {
    settings = Testing.settings();
    app = shadowOf(Testing.app());
    Testing.grantLockerPermissions();
    Testing.installHome();
    Testing.installApp(BROWSER, "Browser");
    // Every test starts with the locker on; tests that need it off overwrite this key before
    // starting the service.
    settings.putBoolean("isAppLockActive", true);
    settings.lockApp(BROWSER);
    app.clearStartedServices();
    // MyApp arms the watchdog at start; each test sees only the alarms it causes
    clearAlarms();
  }

  // a locked app in front starts the lock screen for it
  @Test
  public void lockedAppInFrontStartsLockHandler() {
    // startService runs onCreate and one onStartCommand, which starts the loop before the usage
    // event arrives.
    ServiceController<LockingService> service = startService();
    launch(BROWSER);
    Intent lock = awaitLockHandler();
    stop(service);
    assertNotNull(lock);
    // The lock intent's clsName comes from the class in the usage event, BROWSER + ".Main".
    assertEquals(LockHandler.class.getName(), lock.getComponent().getClassName());
    assertEquals("UNLOCK_APP", lock.getStringExtra("taskMode"));
    assertEquals(BROWSER, lock.getStringExtra("pkgName"));
    assertEquals(BROWSER + ".Main", lock.getStringExtra("clsName"));
  }

  // an app already unlocked is let through; going home clears that, so the next launch asks
  @Test
  public void unlockedAppPassesUntilLauncherComesToFront() {
    // A preset currentForegroundApp marks BROWSER as already unlocked, so its launch is let
    // through.
    settings.putString("currentForegroundApp", BROWSER);
    ServiceController<LockingService> service = startService();
    launch(BROWSER);
    assertNull(awaitLockHandler());
    launch(LAUNCHER);
    // Idles up to ten times until the service clears the key, so a slow pass fails on the
    // assertion below instead of hanging.
    for (int i = 0; i < 10 && !settings.getString("currentForegroundApp", "").isEmpty(); i++) {
      Testing.idle();
    }
    assertEquals("", settings.getString("currentForegroundApp", ""));
    launch(BROWSER);
    assertNotNull(awaitLockHandler());
    stop(service);
  }

  // with lockAppsPerSession off, a lock screen left without unlocking asks again; once unlocked, a package passes for the service run
  @Test
  public void listModeAsksUntilUnlockedThenOncePerServiceRun() {
    settings.putBoolean("lockAppsPerSession", false);
    ServiceController<LockingService> service = startService();
    launch(BROWSER);
    assertNotNull(awaitLockHandler());
    // Leaving for the launcher without unlocking; clearing the queue makes the next await see only
    // the new start.
    launch(LAUNCHER);
    Testing.idle();
    app.clearNextStartedActivities();
    launch(BROWSER);
    assertNotNull(awaitLockHandler());
    // the lock screen took the right PIN and the browser is back in front
    settings.putString("currentForegroundApp", BROWSER);
    for (int i = 0; i < 10 && !service.get().unlockedPackages.contains(BROWSER); i++) {
      Testing.idle();
    }
    launch(LAUNCHER);
    Testing.idle();
    app.clearNextStartedActivities();
    launch(BROWSER);
    // Once in unlockedPackages, BROWSER passes even after a trip home, for as long as this service
    // instance runs.
    assertNull(awaitLockHandler());
    stop(service);
  }

  // with the locker off nothing is locked
  @Test
  public void lockerOffLocksNothing() {
    settings.putBoolean("isAppLockActive", false);
    ServiceController<LockingService> service = startService();
    launch(BROWSER);
    assertNull(awaitLockHandler());
    stop(service);
  }

  // the settings row turning the locker on leaves a service created after the tap, which locks at once
  @Test
  public void lockerTurnedOnFromSettingsProtectsAtOnce() {
    settings.putBoolean("isAppLockActive", false);
    ServiceController<LockingService> running = startService();
    HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    // Page 2 holds the settings list with the locker row; clearing started services afterwards
    // leaves only the toggle's start to check.
    home.viewBinding.viewPager.setCurrentItem(2, false);
    Testing.idle();
    app.clearStartedServices();
    home.findViewById(R.id.prefAppLocker).performClick();
    Testing.idle();
    // as the system does: the stop request ends the running service, the start creates a new one
    assertEquals(LockingService.class.getName(), app.getNextStoppedService().getComponent().getClassName());
    stop(running);
    assertServiceStarted();
    ServiceController<LockingService> service = startService();
    app.clearNextStartedActivities();
    launch(BROWSER);
    Intent lock = awaitLockHandler();
    stop(service);
    assertNotNull(lock);
    assertEquals("UNLOCK_APP", lock.getStringExtra("taskMode"));
  }

  // screen off on a locked keyguard forgets the unlocked app; an unlocked keyguard only resets the flag
  @Test
  public void screenOffWithKeyguardLockedClearsUnlockedState() {
    // Only created, not started, so the loop is idle and only the screen broadcasts act on its
    // state.
    LockingService service = Robolectric.buildService(LockingService.class).create().get();
    settings.putString("currentForegroundApp", BROWSER);
    service.clearedWhileLocked = true;
    Testing.app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
    Testing.idle();
    // Screen on resets clearedWhileLocked and leaves the unlocked app in place.
    assertFalse(service.clearedWhileLocked);
    assertEquals(BROWSER, settings.getString("currentForegroundApp", ""));

    KeyguardManager keyguard = (KeyguardManager) Testing.app().getSystemService(Context.KEYGUARD_SERVICE);
    // Keyguard reported as restricted input, so the following screen off clears
    // currentForegroundApp and unlockedPackages and sets the flag.
    shadowOf(keyguard).setinRestrictedInputMode(true);
    service.unlockedPackages.add(BROWSER);
    Testing.app().sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
    Testing.idle();
    assertTrue(service.clearedWhileLocked);
    assertEquals("", settings.getString("currentForegroundApp", ""));
    assertTrue(service.unlockedPackages.isEmpty());
  }

  // boot starts the service when it isn't running and arms the 15 s watchdog, which restarts it
  @Test
  public void bootStartsServiceAndWatchdogRestartsIt() {
    Testing.app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
    Testing.idle();
    assertServiceStarted();
    ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
    assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
    // 15000 ms ahead on the wall clock, with 2000 ms allowed for time passing between scheduling
    // and this check.
    assertEquals(System.currentTimeMillis() + 15000, alarm.getTriggerAtMs(), 2000);

    alarms().fireAlarm(alarm);
    Testing.idle();
    assertServiceStarted();
    // Firing restarts the service and re-arms the watchdog, leaving exactly one alarm rather than
    // adding another.
    assertEquals(1, alarms().getScheduledAlarms().size());

    // running already: boot only re-arms the watchdog
    ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
    running.service = new ComponentName(Testing.app(), LockingService.class);
    // Listing the service as running makes boot skip the start but still arm one alarm.
    shadowOf((ActivityManager) Testing.app().getSystemService(Context.ACTIVITY_SERVICE))
        .setServices(Collections.singletonList(running));
    clearAlarms();
    Testing.app().sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
    Testing.idle();
    assertNull(app.getNextStartedService());
    assertEquals(1, alarms().getScheduledAlarms().size());
  }

  // swiped away or destroyed, the service comes back while the locker is on; restarts do nothing when off
  @Test
  public void restartBroadcastsRestartServiceOnlyWhileActive() {
    ServiceController<LockingService> service = Robolectric.buildService(LockingService.class).create();
    service.get().onTaskRemoved(new Intent());
    ScheduledAlarm alarm = alarms().getNextScheduledAlarm();
    // Removing the task schedules a restart 1500 ms ahead on the elapsed-time clock.
    assertEquals(AlarmManager.ELAPSED_REALTIME, alarm.getType());
    assertEquals(SystemClock.elapsedRealtime() + 1500, alarm.getTriggerAtMs());
    service.destroy();
    Testing.idle();
    // Destroyed while the locker is on, the service asks to be started again.
    assertServiceStarted();

    Intent restart = new Intent(Testing.app(), LockRestartBroadcastReceiver.class).putExtra("type", "startlockserviceFromAM");
    settings.putBoolean("isAppLockActive", false);
    Testing.app().sendBroadcast(restart);
    Testing.app().sendBroadcast(new Intent(restart).putExtra("type", "lockservice"));
    Testing.idle();
    // With the locker off neither restart type starts the service or schedules an alarm.
    assertNull(app.getNextStartedService());
    assertNull(alarms().peekNextScheduledAlarm());
  }

  // home opened while the service is stopped arms the 15 s watchdog, which restarts it
  @Test
  public void homeArmsTheWatchdogWhileTheServiceIsStopped() {
    Robolectric.buildActivity(HomeActivity.class).setup();
    Testing.idle();
    // Clears what home itself started so assertServiceStarted sees only the start made by the
    // alarm.
    app.clearStartedServices();
    ScheduledAlarm alarm = alarms().peekNextScheduledAlarm();
    assertNotNull(alarm);
    assertEquals(System.currentTimeMillis() + 15000, alarm.getTriggerAtMs(), 2000);
    alarms().fireAlarm(alarm);
    Testing.idle();
    assertServiceStarted();
  }

  // a new package while home is open asks to lock it; Lock locks, Cancel and Close don't
  @Test
  public void newInstalledAppIsOfferedForLocking() {
    Robolectric.buildActivity(HomeActivity.class).setup();
    Testing.idle();
    // Only the Lock button leaves the new package locked; Cancel and Close both finish the sheet
    // unlocked.
    assertTrue(clickOnNewApp("com.example.maps", R.id.btnLock));
    assertFalse(clickOnNewApp("com.example.notes", R.id.btnCancel));
    assertFalse(clickOnNewApp("com.example.game", R.id.btnClose));
  }

  /** Installs pkg, follows the receiver's intent to the sheet, clicks a button; returns whether pkg got locked. */
  private boolean clickOnNewApp(String pkg, int button) {
    Testing.installApp(pkg, pkg);
    // Drops one queued start left from before, so the next read is the sheet the receiver opened.
    app.getNextStartedActivity();
    Testing.app().sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + pkg)));
    Testing.idle();
    // The receiver sets the flag while the sheet is pending; creating the sheet clears it.
    assertTrue(settings.getBoolean("isShowingConfirmNewInstalledAppDialog", false));
    Intent intent = app.getNextStartedActivity();
    assertEquals(LockNewInstalledApp.class.getName(), intent.getComponent().getClassName());
    assertEquals(pkg, intent.getStringExtra("pname"));
    ActivityController<LockNewInstalledApp> sheet = Robolectric.buildActivity(LockNewInstalledApp.class, intent).setup();
    Testing.idle();
    assertFalse(settings.getBoolean("isShowingConfirmNewInstalledAppDialog", true));
    LockNewInstalledApp.LockNewAppBottomSheet fragment = (LockNewInstalledApp.LockNewAppBottomSheet)
        sheet.get().getSupportFragmentManager().getFragments().get(0);
    View root = fragment.getDialog().getWindow().getDecorView();
    root.findViewById(button).performClick();
    Testing.idle();
    assertTrue(sheet.get().isFinishing());
    return settings.isAppLocked(pkg);
  }

  private ServiceController<LockingService> startService() {
    // Flags 0 and start id 1, the values of a first plain start.
    return Robolectric.buildService(LockingService.class).create().startCommand(0, 1);
  }

  /** Stops the loop through onDestroy, which clears its running flag. */
  private void stop(ServiceController<LockingService> service) {
    service.destroy();
    Testing.idle();
  }

  /** A usage event: pkg's main activity came to the foreground. */
  private void launch(String pkg) {
    UsageStatsManager usage = (UsageStatsManager) Testing.app().getSystemService(Context.USAGE_STATS_SERVICE);
    // The class pkg + ".Main" is what the service later passes as clsName; the timestamp is the
    // current wall-clock time.
    shadowOf(usage).addEvent(EventBuilder.buildEvent().setPackage(pkg).setClass(pkg + ".Main")
        .setTimeStamp(System.currentTimeMillis()).setEventType(1).build());
  }

  /** The first LockHandler start within a few of the loop's passes, or null. */
  private Intent awaitLockHandler() {
    // Up to eight idles; returns the first queued start of any kind, so callers clear older starts
    // before calling it.
    for (int i = 0; i < 8; i++) {
      Testing.idle();
      Intent started = app.getNextStartedActivity();
      if (started != null) {
        return started;
      }
    }
    return null;
  }

  private void assertServiceStarted() {
    Intent started = app.getNextStartedService();
    assertNotNull(started);
    assertEquals(LockingService.class.getName(), started.getComponent().getClassName());
  }

  private void clearAlarms() {
    AlarmManager alarmManager = (AlarmManager) Testing.app().getSystemService(Context.ALARM_SERVICE);
    for (ScheduledAlarm alarm : alarms().getScheduledAlarms()) {
      // Cancelling each alarm by its PendingIntent through the AlarmManager empties the shadow's
      // list.
      alarmManager.cancel(alarm.operation);
    }
  }

  private org.robolectric.shadows.ShadowAlarmManager alarms() {
    return shadowOf((AlarmManager) Testing.app().getSystemService(Context.ALARM_SERVICE));
  }
}
