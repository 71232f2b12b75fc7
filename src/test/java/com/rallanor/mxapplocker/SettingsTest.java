/*
 * Drives the settings page of HomeActivity under Robolectric. Each test clicks a PrefView row
 * through the click, choose or press helpers, and lets posted work run with Testing.idle. It then
 * checks both the value stored in AppSettings and what the row shows. Each test builds a fresh
 * HomeActivity, turns its pager to the settings page and clears the services started so far.
 * Sheets are found on the activity's fragment manager, and results of started activities are fed
 * back through the activity shadow. Dialogs are read from Robolectric's record of the latest
 * dialog.
 */
package com.rallanor.mxapplocker;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.fragment.app.Fragment;
import app.dialog.SettingsFragment;
import app.ui.sheets.DisableAdminSheet;
import app.ui.sheets.IntruderDisclosureSheet;
import app.ui.sheets.LockModeSheet;
import com.rallanor.mxapplocker.receivers.NewAppInstalledReceiver;
import com.rallanor.mxapplocker.release.R;
import com.rallanor.mxapplocker.services.LockingService;
import com.rallanor.mxapplocker.ui.activities.HomeActivity;
import com.rallanor.mxapplocker.ui.activities.locks.PatternLockActivity;
import com.rallanor.mxapplocker.ui.activities.locks.PinLockActivity;
import com.rallanor.mxapplocker.ui.activities.onboarding.AgreeTermsActivity;
import com.rallanor.mxapplocker.ui.customViews.PrefView;
import com.rallanor.mxapplocker.utils.DeviceAdmin;
import java.util.Collections;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import settings.AppSettings;

/** The settings page (page 2 of the home pager): each row clicked, its dialog or sheet answered. */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
  private HomeActivity home;
  private SettingsFragment page;
  /**
   * The app's own AppSettings, taken when the test object is built; every assertion reads stored
   * values back through it instead of from the views.
   */
  private final AppSettings prefs = Testing.settings();

  @Before
  public void openSettingsPage() {
    // Registers a launcher app before HomeActivity is built, so anything that resolves the
    // home-screen intent during its setup finds an activity.
    Testing.installHome();
    home = Robolectric.buildActivity(HomeActivity.class).setup().get();
    // Jumps straight to position 2 without the smooth-scroll animation; the idle after it lets the
    // pager create that page's fragment.
    home.viewBinding.viewPager.setCurrentItem(2, false);
    Testing.idle();
    // The tag follows ViewPager2's FragmentStateAdapter, which names each fragment "f" plus its
    // item id (the position by default), so "f2" is the page at position 2; the cast fails at once
    // if another fragment sits there.
    page = (SettingsFragment) home.getSupportFragmentManager().findFragmentByTag("f2");
    // Forgets services started while HomeActivity was set up, so getNextStartedService returns
    // only starts caused by a row click; lockerAsksForPermissionsFirst relies on this to get null.
    shadowOf(Testing.app()).clearStartedServices();
  }

  @Test
  public void languageIsStoredForMyAppAndAppliedOnRestart() {
    // Item 2 of the language list is stored as "th"; the JVM default locale must change as well,
    // and the activity must restart.
    choose(R.id.prefLanguage, 2);
    assertEquals("th", prefs.getString("defaultLanguage", ""));
    assertEquals("th", java.util.Locale.getDefault().getLanguage());
    assertRestarted();
  }

  @Test
  public void themeIsStoredForMyAppAndAppliedOnRestart() {
    // Item 1 is stored as "Light", mapped to MODE_NIGHT_NO and shown on the row as "Light mode".
    choose(R.id.prefTheme, 1);
    assertEquals("Light", prefs.getThemeMode());
    assertEquals(AppCompatDelegate.MODE_NIGHT_NO, AppCompatDelegate.getDefaultNightMode());
    assertEquals("Light mode", row(R.id.prefTheme).getInfo().toString());
    assertRestarted();
  }

  @Test
  public void lockerAsksForPermissionsFirst() {
    // Without overlay and usage access, the click must not switch the locker on: the pager returns
    // to page 0, the permission dialog shows, the flag stays false and no service starts.
    click(R.id.prefAppLocker);
    assertEquals(0, home.viewBinding.viewPager.getCurrentItem());
    assertTrue(home.permissionDialog.dialog.isShowing());
    assertFalse(prefs.isAppLockActive());
    assertNull(shadowOf(Testing.app()).getNextStartedService());
  }

  @Test
  public void lockerStartsAndStopsTheLockService() {
    // Grants overlay and usage access first, so the click gets past the permission check that
    // lockerAsksForPermissionsFirst hits.
    Testing.grantLockerPermissions();
    click(R.id.prefAppLocker);
    assertEquals(LockingService.class.getName(), shadowOf(Testing.app()).getNextStartedService().getComponent().getClassName());
    assertTrue(prefs.isAppLockActive());
    assertTrue(row(R.id.prefAppLocker).isChecked());

    // Lists LockingService among the shadow ActivityManager's running services, so code that asks
    // the ActivityManager which services run finds it.
    ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
    running.service = new ComponentName(Testing.app(), LockingService.class);
    shadowOf((ActivityManager) Testing.app().getSystemService(Context.ACTIVITY_SERVICE)).setServices(Collections.singletonList(running));
    // the start replaced any running service (LockServiceTest follows that); nothing else stops it
    assertNotNull(shadowOf(Testing.app()).getNextStoppedService());
    // Switching off asks first: cancel leaves the flag on and stops nothing, while confirm clears
    // the flag, unchecks the row and stops LockingService.
    click(R.id.prefAppLocker);
    press(R.string.cancel);
    assertTrue(prefs.isAppLockActive());
    assertNull(shadowOf(Testing.app()).getNextStoppedService());
    click(R.id.prefAppLocker);
    press(R.string.confirm);
    assertFalse(prefs.isAppLockActive());
    assertFalse(row(R.id.prefAppLocker).isChecked());
    assertEquals(LockingService.class.getName(), shadowOf(Testing.app()).getNextStoppedService().getComponent().getClassName());
  }

  @Test
  public void serviceDelayIsStoredForLockingService() {
    // Item 3 of the delay list stores 500 as a long, and the row shows the matching _500_ms
    // string.
    choose(R.id.prefLockDelay, 3);
    assertEquals(500L, prefs.getLong("lockScreenDelayTime", 0));
    assertEquals(page.getString(R.string._500_ms), row(R.id.prefLockDelay).getInfo().toString());
  }

  @Test
  public void togglesFlipTheirKeyAndSwitch() {
    // The third argument is each switch's starting state; all start on except auto-check pattern.
    assertToggles(R.id.prefStartAfterReboot, "startAfterReboot", true);
    assertToggles(R.id.prefLockPerSession, "lockAppsPerSession", true);
    assertToggles(R.id.prefAutoCheckPattern, "isAutoCheckPattern", false);
    assertToggles(R.id.prefHaptic, "isHapticFeedbackEnabled", true);
    assertToggles(R.id.prefFullLockScreen, "isFullLockScreenEnabled", true);
  }

  @Test
  public void backgroundRowsToggleAndPickAnImage() {
    // The custom-background row stays hidden while the dynamic background is on, which is the
    // starting state.
    assertEquals(View.GONE, row(R.id.prefCustomBg).getVisibility());
    click(R.id.prefDynamicBg);
    assertFalse(prefs.getBoolean("dynamicLockScreenBG", true));
    assertEquals(View.VISIBLE, row(R.id.prefCustomBg).getVisibility());
    click(R.id.prefCustomBg);
    // The picker is started for a result, so the shadow records it; receiveResult then hands the
    // chosen URI back as if the document picker had returned it.
    ShadowActivity.IntentForResult pick = shadowOf(home).getNextStartedActivityForResult();
    assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.intent.getAction());
    assertEquals("image/*", pick.intent.getType());
    shadowOf(home).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://pics/1")));
    assertEquals("content://pics/1", prefs.getString("lockScreenBGUri", ""));
    // Turning the dynamic background back on hides the custom row again; the stored URI is not
    // checked after that.
    click(R.id.prefDynamicBg);
    assertTrue(prefs.getBoolean("dynamicLockScreenBG", false));
    assertEquals(View.GONE, row(R.id.prefCustomBg).getVisibility());
  }

  @Test
  public void newAppConfirmOffMeansHomeWatchesNoInstalls() {
    // Counts the NewAppInstalledReceiver registrations the setup's HomeActivity made.
    // assertToggles leaves the switch on after its two clicks, so the extra click turns it off
    // before a second HomeActivity is built.
    int watchers = installWatchers();
    assertToggles(R.id.prefConfirmNewApps, "confirmLockNewInstalledApp", true);
    click(R.id.prefConfirmNewApps);
    Robolectric.buildActivity(HomeActivity.class).setup();
    // Equal counts mean the second HomeActivity registered no install receiver while the setting
    // is off.
    assertEquals(watchers, installWatchers());
  }

  @Test
  public void coverScreenDelayOpensOnlyWhileCoverScreenIsOn() {
    // dialogOf clicks the row, so this also checks that the click opens nothing while the cover
    // screen is off.
    assertNull(dialogOf(R.id.prefAnrDelay));
    click(R.id.prefAnrScreen);
    assertTrue(prefs.getBoolean("isAppNotRespondingScreenEnabled", false));
    assertTrue(row(R.id.prefAnrScreen).isChecked());
    // Item 3 stores 5000 and the row shows _5_seconds.
    choose(R.id.prefAnrDelay, 3);
    assertEquals(5000L, prefs.getLong("appNotRespondingDialogUnlockDelay", 0));
    assertEquals(page.getString(R.string._5_seconds), row(R.id.prefAnrDelay).getInfo().toString());
    click(R.id.prefAnrScreen);
    assertFalse(prefs.getBoolean("isAppNotRespondingScreenEnabled", true));
    // The delay dialog answered earlier is still Robolectric's latest but no longer showing, so
    // null here means the new click opened no dialog.
    assertNull(dialogOf(R.id.prefAnrDelay));
  }

  @Test
  public void deviceAdminIsRequestedAndDisabledFromItsSheet() {
    ComponentName admin = new ComponentName(Testing.app(), DeviceAdmin.class);
    click(R.id.prefDeviceAdmin);
    ShadowActivity.IntentForResult request = shadowOf(home).getNextStartedActivityForResult();
    // The click asks the system to make the app's DeviceAdmin component a device admin.
    assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.intent.getAction());
    assertEquals(admin, request.intent.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
    DevicePolicyManager dpm = (DevicePolicyManager) Testing.app().getSystemService(Context.DEVICE_POLICY_SERVICE);
    // The shadow DevicePolicyManager reports the admin as active before the result arrives, so a
    // check made while handling RESULT_OK agrees with it.
    shadowOf(dpm).setActiveAdmin(admin);
    shadowOf(home).receiveResult(request.intent, Activity.RESULT_OK, null);
    assertTrue(row(R.id.prefDeviceAdmin).isChecked());

    // With the admin active, a second click opens DisableAdminSheet instead of a new request.
    click(R.id.prefDeviceAdmin);
    sheet(DisableAdminSheet.class).requireView().findViewById(R.id.btnDisable).performClick();
    // Runs main-looper work due within the next 200 ms before checking that the admin was removed.
    ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
    assertFalse(dpm.isAdminActive(admin));
    assertFalse(row(R.id.prefDeviceAdmin).isChecked());
  }

  @Test
  public void intruderCaptureShowsDisclosureThenAsksForTheCamera() {
    click(R.id.prefIntruder);
    IntruderDisclosureSheet disclosure = sheet(IntruderDisclosureSheet.class);
    // The disclosure must be answered: back presses and outside taps cannot dismiss it.
    assertFalse(disclosure.isCancelable());
    // Leaving the disclosure shows the intruder_disclosure_info toast and keeps capture off.
    disclosure.requireView().findViewById(R.id.btnExitApp).performClick();
    Testing.idle();
    assertEquals(page.getString(R.string.intruder_disclosure_info), ShadowToast.getTextOfLatestToast());
    assertFalse(prefs.getIntruderStatus());

    click(R.id.prefIntruder);
    // Agreeing stores the acceptance and requests the camera permission.
    sheet(IntruderDisclosureSheet.class).requireView().findViewById(R.id.btnAgree).performClick();
    Testing.idle();
    assertTrue(prefs.getBoolean("hasAcceptedIntruderDisclosure", false));
    ShadowActivity.PermissionsRequest asked = shadowOf(home).getLastRequestedPermission();
    assertEquals(Manifest.permission.CAMERA, asked.requestedPermissions[0]);
    // The permission is granted in the shadow before the result is delivered, so a permission
    // check made while handling it agrees with PERMISSION_GRANTED.
    shadowOf(Testing.app()).grantPermissions(Manifest.permission.CAMERA);
    // Calls the activity's result callback directly, the way the system answers a permission
    // request.
    home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[] {PackageManager.PERMISSION_GRANTED});
    Testing.idle();
    assertTrue(prefs.getIntruderStatus());
    assertTrue(row(R.id.prefIntruder).isChecked());
  }

  @Test
  public void attemptsBeforePhotoOpenOnlyWhileCaptureIsOn() {
    // With the disclosure accepted and the camera granted beforehand, one click turns capture on
    // with no sheet and no request.
    prefs.putBoolean("hasAcceptedIntruderDisclosure", true);
    shadowOf(Testing.app()).grantPermissions(Manifest.permission.CAMERA);
    assertNull(dialogOf(R.id.prefWrongAttempts));
    click(R.id.prefIntruder);
    assertTrue(prefs.getIntruderStatus());
    // Item 4 of the attempts list stores 5.
    choose(R.id.prefWrongAttempts, 4);
    assertEquals(5, prefs.getInt("wrongAttemptsForClick", 0));
    click(R.id.prefIntruder);
    assertFalse(prefs.getIntruderStatus());
    assertFalse(row(R.id.prefIntruder).isChecked());
    // Once capture is off, the row opens no dialog.
    assertNull(dialogOf(R.id.prefWrongAttempts));
  }

  @Test
  public void securityQuestionsStoreTheAnswersTheForgotSheetChecks() {
    click(R.id.prefSecurityQuestions);
    LockModeSheet questions = sheet(LockModeSheet.class);
    ((EditText) questions.requireView().findViewById(R.id.txtAnswer1)).setText(" blue ");
    // Only the first answer is filled so far, with spaces around it; saving must store nothing
    // yet.
    questions.requireView().findViewById(R.id.btnSave).performClick();
    assertFalse(prefs.hasSecurityAnswers());
    ((EditText) questions.requireView().findViewById(R.id.txtAnswer2)).setText("rex");
    questions.requireView().findViewById(R.id.btnSave).performClick();
    Testing.idle();
    // The stored answer is "blue", so the spaces were trimmed before saving.
    assertEquals("blue", prefs.getSecurityAnswer(1));
    assertEquals("rex", prefs.getSecurityAnswer(2));
    assertEquals(page.getString(R.string.pref_security_questions_set), row(R.id.prefSecurityQuestions).getInfo().toString());
  }

  @Test
  public void lockModeIsStoredOnceTheNewPasswordIsSet() {
    // Item 1 starts PinLockActivity in CHANGE_PASSWORD mode; the stored type stays Pattern until
    // that screen returns RESULT_OK, and only then becomes Pin.
    choose(R.id.prefLockMode, 1);
    ShadowActivity.IntentForResult setPin = shadowOf(home).getNextStartedActivityForResult();
    assertLockScreen(PinLockActivity.class, setPin);
    assertEquals("Pattern", prefs.getAppLockType());
    shadowOf(home).receiveResult(setPin.intent, Activity.RESULT_OK, null);
    assertEquals("Pin", prefs.getAppLockType());
    assertEquals("Pin", row(R.id.prefLockMode).getInfo().toString());
  }

  @Test
  public void retryCountIsStoredForTheLockScreen() {
    // Item 2 stores 5 retries.
    choose(R.id.prefUnlockRetry, 2);
    assertEquals(5, prefs.getInt("unlockRetryCount", 0));
    assertEquals(page.getString(R.string._5_times), row(R.id.prefUnlockRetry).getInfo().toString());
  }

  @Test
  public void changePasswordStartsTheCurrentLockScreenForAResult() {
    // With the default Pattern type the pattern screen starts; once the stored type is Pin, the
    // pin screen starts. Both open in CHANGE_PASSWORD mode.
    click(R.id.prefChangePassword);
    assertLockScreen(PatternLockActivity.class, shadowOf(home).getNextStartedActivityForResult());
    prefs.putString("appLockType", "Pin");
    click(R.id.prefChangePassword);
    assertLockScreen(PinLockActivity.class, shadowOf(home).getNextStartedActivityForResult());
  }

  @Test
  public void fingerprintIsConfirmedBeforeItTurnsOff() {
    // Fingerprint starts on. Turning it off needs a confirm, while turning it back on with the
    // last click asks nothing.
    assertTrue(row(R.id.prefFingerprint).isChecked());
    click(R.id.prefFingerprint);
    press(R.string.cancel);
    assertTrue(prefs.getBoolean("isFingerPrintEnabled", true));
    assertTrue(row(R.id.prefFingerprint).isChecked());
    click(R.id.prefFingerprint);
    press(R.string.confirm);
    assertFalse(prefs.getBoolean("isFingerPrintEnabled", true));
    assertFalse(row(R.id.prefFingerprint).isChecked());
    click(R.id.prefFingerprint);
    assertTrue(prefs.getBoolean("isFingerPrintEnabled", false));
    assertTrue(row(R.id.prefFingerprint).isChecked());
  }

  private PrefView row(int id) {
    // Rows are looked up in the page fragment's own view, so the setup must have created the page.
    return page.requireView().findViewById(id);
  }

  private void click(int id) {
    row(id).performClick();
    // Every click is followed by idle, so posted dialogs, sheets and setting writes have happened
    // before the caller checks them.
    Testing.idle();
  }

  /** The choice dialog the row opens, or null when it opens none. */
  private AlertDialog dialogOf(int id) {
    click(id);
    // The latest dialog may be left over from an earlier click; the isShowing test keeps such a
    // dismissed dialog from counting.
    AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
    return dialog != null && dialog.isShowing() ? dialog : null;
  }

  private void choose(int id, int item) {
    AlertDialog dialog = dialogOf(id);
    assertNotNull(dialog);
    // Clicks the list item at that index; a choice dialog must close after one choice, which the
    // last assert checks.
    shadowOf(dialog).clickOnItem(item);
    Testing.idle();
    assertFalse(dialog.isShowing());
  }

  /** Presses the button of the latest confirm dialog that reads text. */
  private void press(int text) {
    // The confirm dialogs are androidx AlertDialogs; a framework dialog here would fail this cast.
    androidx.appcompat.app.AlertDialog dialog = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
    for (int which : new int[] {DialogInterface.BUTTON_POSITIVE, DialogInterface.BUTTON_NEGATIVE}) {
      // Compares by content because getText returns a CharSequence. If neither button reads text,
      // nothing is clicked and the assert below fails because the dialog still shows.
      if (page.getString(text).contentEquals(dialog.getButton(which).getText())) {
        dialog.getButton(which).performClick();
      }
    }
    Testing.idle();
    assertFalse(dialog.isShowing());
  }

  private <T extends Fragment> T sheet(Class<T> type) {
    // Sheets are looked for among the activity's fragments, not the page's child fragments, and
    // the first one of the type is returned.
    for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
      if (type.isInstance(fragment)) {
        return type.cast(fragment);
      }
    }
    throw new AssertionError(type.getSimpleName() + " not shown");
  }

  private void assertToggles(int id, String key, boolean initial) {
    assertEquals(key, initial, row(id).isChecked());
    // Clicks twice, expecting !initial and then initial, so the switch ends as it began. Reading
    // with the opposite default makes a key that was never written fail: with initial true, the
    // first click must store false, read as getBoolean(key, true).
    for (boolean expected : new boolean[] {!initial, initial}) {
      click(id);
      assertEquals(key, expected, prefs.getBoolean(key, !expected));
      assertEquals(key, expected, row(id).isChecked());
    }
  }

  private void assertRestarted() {
    // A restart finishes this HomeActivity and starts AgreeTermsActivity as the next activity.
    assertTrue(home.isFinishing());
    assertEquals(AgreeTermsActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
  }

  private static void assertLockScreen(Class<?> screen, ShadowActivity.IntentForResult started) {
    assertEquals(screen.getName(), started.intent.getComponent().getClassName());
    // Both lock screens must be opened with taskMode CHANGE_PASSWORD.
    assertEquals("CHANGE_PASSWORD", started.intent.getStringExtra("taskMode"));
  }

  private int installWatchers() {
    int count = 0;
    // The shadow lists receivers registered at run time through the app; only
    // NewAppInstalledReceiver instances are counted.
    for (org.robolectric.shadows.ShadowApplication.Wrapper wrapper : shadowOf(Testing.app()).getRegisteredReceivers()) {
      count += wrapper.broadcastReceiver instanceof NewAppInstalledReceiver ? 1 : 0;
    }
    return count;
  }
}
