/*
 * Drives the PIN lock screen over a locked package through the paths beyond a plain PIN:
 * fingerprint prompts, the forgot-password sheet, wrong-attempt penalties, and intruder photos.
 * setUp stores a PIN lock whose hash is that of 1234 in the shared settings. Each test then opens
 * the screen with the same extras a real unlock would carry, types or taps, and idles the main
 * looper so that posted work runs. Results are read from the screen's message text, its finishing
 * state, and the canViewApp and currentForegroundApp settings. Penalty tests run the started
 * intent service by hand and advance the looper clock to pass time.
 */
package com.rallanor.mxapplocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;
import app.lock.BaseLockActivity;
import app.ui.sheets.ForgotPasswordSheet;
import com.rallanor.mxapplocker.release.R;
import com.rallanor.mxapplocker.services.WrongAttemptsControllerService;
import com.rallanor.mxapplocker.ui.activities.locks.PatternLockActivity;
import com.rallanor.mxapplocker.ui.activities.locks.PinLockActivity;
import java.io.File;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBiometricPrompt;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import settings.AppSettings;

/** Lock-screen extras: fingerprint, forgot password, penalty, intruder photo. */
@RunWith(RobolectricTestRunner.class)
public class LockExtrasTest {
  private static final String PKG = "com.example.browser";
  private AppSettings settings;

  @Before
  public void setUp() {
    // Settings are shared with the screens under test, so values written here are what they read.
    settings = Testing.settings();
    // A home screen and the browser package are installed so the locked package exists on the
    // device.
    Testing.installHome();
    Testing.installApp(PKG, "Browser");
    // a PIN lock set up earlier
    settings.putString2("appLockType", "Pin");
    settings.putString2("pinHash", BaseLockActivity.hash("1234"));
    settings.putBoolean2("isFirstSetupDone", true);
  }

  /** The PIN screen as LockHandler opens it over a locked app. */
  private PinLockActivity lockScreen() {
    // taskMode UNLOCK_APP together with pkgName and clsName make the screen guard this package's
    // main class.
    Intent intent = new Intent(Testing.app(), PinLockActivity.class)
        .putExtra("taskMode", "UNLOCK_APP").putExtra("pkgName", PKG).putExtra("clsName", PKG + ".Main");
    PinLockActivity screen = Robolectric.buildActivity(PinLockActivity.class, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return screen;
  }

  private static void enter(PinLockActivity screen, String pin) {
    // The click is performed even when the input or button is disabled, so the screen's own checks
    // decide whether the PIN counts.
    screen.pinInput.setText(pin);
    screen.btnUnlock.performClick();
    shadowOf(Looper.getMainLooper()).idle();
  }

  private static String message(BaseLockActivity screen) {
    return ((TextView) screen.findViewById(R.id.lockMessage)).getText().toString();
  }

  private void assertLocked(BaseLockActivity screen) {
    assertFalse(screen.isFinishing());
    // canViewApp stays empty until an unlock succeeds.
    assertEquals("", settings.getString2("canViewApp", ""));
  }

  /**
   * An unlock finishes the screen and marks the package as both viewable and in the foreground.
   */
  private void assertUnlocked(BaseLockActivity screen) {
    assertTrue(screen.isFinishing());
    assertEquals(PKG, settings.getString2("canViewApp", ""));
    assertEquals(PKG, settings.getString2("currentForegroundApp", ""));
  }

  /**
   * The prompt is shown only when all four conditions hold: the setting, the permission, a secure
   * keyguard and the fingerprint feature.
   */
  private void fingerprintDevice(boolean secure) {
    settings.putBoolean2("isFingerPrintEnabled", true);
    shadowOf(Testing.app()).grantPermissions(Manifest.permission.USE_BIOMETRIC);
    shadowOf((KeyguardManager) Testing.app().getSystemService(Context.KEYGUARD_SERVICE)).setIsDeviceSecure(secure);
    shadowOf(Testing.app().getPackageManager()).setSystemFeature(PackageManager.FEATURE_FINGERPRINT, true);
  }

  @Test
  public void fingerprintSuccessUnlocksAsTheRightPin() {
    fingerprintDevice(true);
    PinLockActivity screen = lockScreen();
    assertNotNull(ShadowBiometricPrompt.getCurrentPrompt());
    // A successful fingerprint unlocks exactly as the right PIN would.
    ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully();
    shadowOf(Looper.getMainLooper()).idle();
    assertUnlocked(screen);
  }

  @Test
  public void fingerprintErrorCancelAndInsecureDeviceLeaveTheScreenLocked() {
    fingerprintDevice(false);
    PinLockActivity screen = lockScreen();
    // On a device without a secure keyguard no prompt is created, and the screen explains this in
    // its message instead.
    assertNull(ShadowBiometricPrompt.getCurrentPrompt());
    assertEquals(screen.getString(R.string.fingerprint_authentication_has_not_been_enabled_in_settings), message(screen));
    screen.finish();

    fingerprintDevice(true);
    screen = lockScreen();
    ShadowBiometricPrompt.authenticateCurrentSessionWithError(BiometricPrompt.BIOMETRIC_ERROR_LOCKOUT, "Too many attempts");
    shadowOf(Looper.getMainLooper()).idle();
    // The error message is the initial-error string, a space, and then the text the prompt
    // reported.
    assertEquals(screen.getString(R.string.fingerprint_auth_initial_error) + " Too many attempts", message(screen));
    assertLocked(screen);
    screen.finish();

    // the user taps the prompt's Cancel button: the framework runs its listener on the executor
    screen = lockScreen();
    // The shadow has no cancel helper, so the listener is pulled from the prompt's private
    // negative-button info.
    Object negative = ReflectionHelpers.getField(ShadowBiometricPrompt.getCurrentPrompt(), "mNegativeButtonInfo");
    DialogInterface.OnClickListener cancel = ReflectionHelpers.getField(negative, "listener");
    cancel.onClick(null, DialogInterface.BUTTON_NEGATIVE);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(screen.getString(R.string.fingerprint_auth_cancelled_by_user), message(screen));
    assertLocked(screen);
  }

  private ForgotPasswordSheet openForgotSheet(PinLockActivity screen) {
    View forgot = screen.findViewById(R.id.btnForgotPassword);
    // The button is visible only once security answers are stored, as the first test shows.
    assertEquals(View.VISIBLE, forgot.getVisibility());
    forgot.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    return (ForgotPasswordSheet) screen.getSupportFragmentManager().findFragmentByTag("forgotPassword");
  }

  @Test
  public void forgotPasswordOpensChangePasswordAfterRightAnswers() {
    // With no security answers stored, the forgot-password button stays hidden.
    assertEquals(View.GONE, lockScreen().findViewById(R.id.btnForgotPassword).getVisibility());
    settings.putString2("securityAnswer_1", "Rex");
    settings.putString2("securityAnswer_2", "Paris");
    PinLockActivity screen = lockScreen();
    ForgotPasswordSheet sheet = openForgotSheet(screen);
    // Spaces around an answer are trimmed before it is compared, so " Rex " matches "Rex".
    sheet.binding.txtAnswer1.setText(" Rex ");
    sheet.binding.txtAnswer2.setText("Paris");
    sheet.binding.btnSave.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(screen.isFinishing());
    Intent next = shadowOf(screen).getNextStartedActivity();
    // Right answers finish the lock screen and open the pattern screen to change the password,
    // marked as coming from the lock screen.
    assertEquals(PatternLockActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("CHANGE_PASSWORD", next.getStringExtra("taskMode"));
    assertTrue(next.getBooleanExtra("fromLockScreen", false));
  }

  @Test
  public void forgotPasswordRejectsEmptyAndWrongAnswers() {
    settings.putString2("securityAnswer_1", "Rex");
    settings.putString2("securityAnswer_2", "Paris");
    PinLockActivity screen = lockScreen();
    ForgotPasswordSheet sheet = openForgotSheet(screen);
    sheet.binding.txtAnswer1.setText("  ");
    sheet.binding.btnSave.performClick();
    // A blank answer is rejected on its field at once, before any comparison takes place.
    assertEquals(screen.getString(R.string.please_enter_your_answer), sheet.binding.txtAnswer1.getError().toString());

    sheet.binding.txtAnswer1.setText("Rex");
    sheet.binding.txtAnswer2.setText("London");
    sheet.binding.btnSave.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // A wrong answer shows a toast, keeps the screen locked, and opens nothing.
    assertEquals(screen.getString(R.string.security_answers_do_not_match), ShadowToast.getTextOfLatestToast());
    assertLocked(screen);
    assertNull(shadowOf(screen).getNextStartedActivity());
  }

  /** Runs the penalty service the screen started, as the system would. */
  private void runPenaltyService() {
    Intent started;
    // Services started earlier are skipped until the penalty service turns up; the loop fails if
    // it never does.
    do {
      started = shadowOf(Testing.app()).getNextStartedService();
      assertNotNull("penalty service not started", started);
    } while (!WrongAttemptsControllerService.class.getName().equals(started.getComponent().getClassName()));
    // handleIntent runs the service's work synchronously, and the idle afterwards delivers its
    // result to the screen.
    Robolectric.buildIntentService(WrongAttemptsControllerService.class, started).create().handleIntent();
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void wrongTriesStartA30SecondPenaltyThatIgnoresInput() {
    settings.putInt2("unlockRetryCount", 3);
    PinLockActivity screen = lockScreen();
    enter(screen, "0000");
    enter(screen, "1111");
    // Two wrong tries out of three start no penalty yet.
    assertFalse(screen.penaltyActive);
    enter(screen, "2222");
    runPenaltyService();
    assertEquals(screen.getString(R.string.lock_try_again_in, 30), message(screen));
    // The penalty lasts 30 seconds and is stored as the last penalty length.
    assertEquals(30, settings.getInt2("lastIncorrectPenalty", 0));
    assertFalse(screen.pinInput.isEnabled());

    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
    enter(screen, "1234"); // the right PIN while the penalty runs
    assertLocked(screen);
    // After 20 of the 30 seconds the message shows the 10 that remain.
    assertEquals(screen.getString(R.string.lock_try_again_in, 10), message(screen));

    // 31 seconds in total passes the end of the penalty, so input comes back and the right PIN
    // unlocks.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(11));
    assertTrue(screen.pinInput.isEnabled());
    enter(screen, "1234");
    assertUnlocked(screen);
  }

  @Test
  public void penaltyWithinAMinuteOfTheLastReusesItsLength() {
    settings.putInt2("unlockRetryCount", 1);
    settings.putInt2("lastIncorrectPenalty", 45);
    // The last penalty started 50 seconds ago, inside a minute, so the next one reuses its 45
    // seconds instead of 30.
    settings.putLong2("lastPenaltyActivatedTimeStamp", System.currentTimeMillis() - 50_000);
    PinLockActivity screen = lockScreen();
    enter(screen, "0000");
    runPenaltyService();
    assertEquals(screen.getString(R.string.lock_try_again_in, 45), message(screen));
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
    assertTrue(screen.penaltyActive);
    // The penalty ends between 40 and 46 seconds, consistent with its 45-second length.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
    assertFalse(screen.penaltyActive);
  }

  @Test
  public void screenOpenedDuringAPenaltyStartsWithInputOff() {
    settings.putInt2("unlockRetryCount", 1);
    PinLockActivity first = lockScreen();
    enter(first, "0000");
    runPenaltyService();
    first.finish();
    PinLockActivity screen = lockScreen();
    assertFalse(screen.pinInput.isEnabled());
    String left = message(screen);
    // The countdown may already have crossed a second boundary, so either 30 or 29 remaining is
    // accepted.
    assertTrue(left, left.equals(screen.getString(R.string.lock_try_again_in, 30))
        || left.equals(screen.getString(R.string.lock_try_again_in, 29)));
    // A screen opened during the penalty ignores even the right PIN.
    enter(screen, "1234");
    assertLocked(screen);
  }

  @Test
  public void intruderPhotoTakenWithTheFrontCameraAfterWrongTries() {
    settings.putBoolean2("intruderStatus", true);
    settings.putInt2("wrongAttemptsForClick", 2);
    // Five allowed retries keep any penalty from starting before the second wrong attempt that
    // takes the photo.
    settings.putInt2("unlockRetryCount", 5);
    shadowOf(Testing.app()).grantPermissions(Manifest.permission.CAMERA);
    Camera.CameraInfo back = new Camera.CameraInfo();
    back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
    Camera.CameraInfo front = new Camera.CameraInfo();
    front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
    ShadowCamera.addCameraInfo(0, back);
    // The front camera is registered under id 1, so opening id 1 shows that the front camera was
    // chosen.
    ShadowCamera.addCameraInfo(1, front);
    PinLockActivity screen = lockScreen();
    File dir = new File(screen.getExternalFilesDir(null), "applocker/.intruders");

    enter(screen, "0000");
    // A single wrong try is below the threshold of 2, so no photo folder exists yet.
    assertFalse(dir.exists());
    enter(screen, "1111");
    assertEquals(1, ShadowCamera.getLastOpenedCameraId());
    String[] photos = dir.list();
    assertEquals(1, photos.length);
    // The file name embeds the package with its dots turned into underscores, and both the folder
    // and the file start with a dot.
    assertTrue(photos[0], photos[0].startsWith(".intruder__com_example_browser__"));
    // A new photo sets the flag that asks to show the new-intruder dialog.
    assertTrue(settings.getBoolean2("showNewIntruderDialog", false));
  }
}
