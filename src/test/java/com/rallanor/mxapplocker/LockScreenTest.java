/*
 * Drives the pattern and PIN lock screens end to end: each test seeds stored settings, sends
 * LockHandler the extras a real caller would send, builds whichever screen it starts, then feeds
 * that screen synthetic touches or PIN text and checks stored keys, on-screen messages and the
 * next started activity. The started-activity queue of the shadow application is consumed one
 * intent per getNextStartedActivity, so routed takes LockHandler's own start off the queue and
 * later asserts see only what the screen itself started. Credentials are compared through
 * BaseLockActivity.hash of the cell digits, so drawing cells 0,1,2,5 must match hash("0125").
 */
package com.rallanor.mxapplocker;

import static com.rallanor.mxapplocker.Testing.app;
import static com.rallanor.mxapplocker.Testing.idle;
import static com.rallanor.mxapplocker.Testing.settings;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.startup.InitializationProvider;
import com.itsxtt.patternlock.PatternLockView;
import com.rallanor.mxapplocker.release.R;
import com.rallanor.mxapplocker.ui.activities.AppNotResponding;
import com.rallanor.mxapplocker.ui.activities.HomeActivity;
import com.rallanor.mxapplocker.ui.activities.locks.LockHandler;
import com.rallanor.mxapplocker.ui.activities.locks.PatternLockActivity;
import com.rallanor.mxapplocker.ui.activities.locks.PinLockActivity;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import app.lock.BaseLockActivity;

/** Issue 4: the pattern and PIN screens (setup, unlock home/app, change password), self-lock, the cover screen. */
@RunWith(RobolectricTestRunner.class)
public class LockScreenTest {
  /**
   * Package installed as a fake app for the app-unlock and cover tests; unlockApp also builds its
   * clsName from it, and the app-details intent carries it as "package:" data.
   */
  private static final String MAIL = "com.example.mail";

  @Test
  public void firstSetupAsksTwiceStoresAndOpensHome() {
    // Nothing is stored yet, so isFirstSetupDone is false and LockHandler routes to the pattern
    // screen in setup mode (pattern is the default type when appLockType is unset).
    Activity lock = throughHandler(unlockHome());
    assertEquals(PatternLockActivity.class, lock.getClass());
    assertEquals("Set a new pattern", title(lock));
    draw(lock, 0, 1, 2, 5);
    assertEquals("Enter the new pattern again to confirm", title(lock));
    // Only the last cell differs from the first entry, which is enough to reject the pair and
    // restart from the first step.
    draw(lock, 0, 1, 2, 4);
    assertEquals("The two entries do not match, start again", text(lock, R.id.lockMessage));
    assertEquals("Set a new pattern", title(lock));
    // A mismatched pair must leave the setup unfinished and store nothing.
    assertFalse(settings().getBoolean2("isFirstSetupDone", false));
    // Two equal entries finish setup: the type becomes "Pattern" and patternHash holds the hash of
    // the digit string of the cells.
    draw(lock, 0, 1, 2, 5);
    draw(lock, 0, 1, 2, 5);
    assertTrue(settings().getBoolean2("isFirstSetupDone", false));
    assertEquals("Pattern", settings().getAppLockType());
    assertEquals(BaseLockActivity.hash("0125"), settings().getString2("patternHash", ""));
    // assertOpened reads the next queued start; LockHandler's start of this screen was already
    // consumed inside throughHandler.
    assertOpened(HomeActivity.class);
    assertTrue(lock.isFinishing());
  }

  @Test
  public void unlockHomeOpensClsNameAndCountsWrongTries() {
    store("Pattern", "0125");
    Activity lock = throughHandler(unlockHome());
    assertEquals("Enter your pattern to unlock", title(lock));
    // A wrong path counts one attempt and keeps the screen open without starting anything; the
    // right path then opens clsName and resets the count to 0.
    draw(lock, 3, 4, 5, 8);
    assertEquals("Wrong pattern, try again", text(lock, R.id.lockMessage));
    assertEquals(1, settings().getInt2("wrongAttemptsCount", 0));
    assertFalse(lock.isFinishing());
    assertNull(shadowOf(app()).getNextStartedActivity());
    draw(lock, 0, 1, 2, 5);
    assertOpened(HomeActivity.class);
    assertTrue(lock.isFinishing());
    assertEquals(0, settings().getInt2("wrongAttemptsCount", 0));
  }

  @Test
  public void unlockAppRecordsThePackageOnlyForTheRightPin() {
    Testing.installApp(MAIL, "Mail");
    settings().lockApp(MAIL);
    store("Pin", "4321");
    // With appLockType "Pin", LockHandler picks the PIN screen instead of the pattern one.
    Activity lock = throughHandler(unlockApp());
    assertEquals(PinLockActivity.class, lock.getClass());
    enterPin(lock, "1111");
    assertEquals("Wrong PIN, try again", text(lock, R.id.lockMessage));
    assertEquals(1, settings().getInt2("wrongAttemptsCount", 0));
    // A wrong PIN must not record the package as unlocked, so currentForegroundApp stays empty.
    assertEquals("", settings().getString2("currentForegroundApp", ""));
    assertFalse(lock.isFinishing());
    enterPin(lock, "4321");
    // The right PIN records the package in both currentForegroundApp and canViewApp and only
    // finishes, leaving the locked app beneath in front, which is why no new start is queued.
    assertEquals(MAIL, settings().getString2("currentForegroundApp", ""));
    assertEquals(MAIL, settings().getString2("canViewApp", ""));
    assertTrue(lock.isFinishing());
    assertNull(shadowOf(app()).getNextStartedActivity());
  }

  @Test
  public void lockTypeChoosesTheScreenPatternByDefault() {
    // routed() sends no extras and appLockType is unset here, so the default choice is the pattern
    // screen; setting "Pin" switches it.
    assertEquals(PatternLockActivity.class.getName(), routed().getComponent().getClassName());
    settings().putString2("appLockType", "Pin");
    assertEquals(PinLockActivity.class.getName(), routed().getComponent().getClassName());
  }

  @Test
  public void changePasswordAsksCurrentThenNewTwiceAndReturnsOk() {
    store("Pattern", "0125");
    // as SettingsClickListener starts it, for a result
    Intent intent = new Intent(app(), PatternLockActivity.class).putExtra("taskMode", "CHANGE_PASSWORD");
    // Built directly rather than through LockHandler, and without fromLockScreen, so the screen
    // first checks the current pattern.
    Activity lock = Robolectric.buildActivity(PatternLockActivity.class, intent).setup().get();
    assertEquals("Enter your current pattern", title(lock));
    // A wrong current pattern counts an attempt and keeps asking for the current one rather than
    // moving on.
    draw(lock, 3, 6, 7, 8);
    assertEquals(1, settings().getInt2("wrongAttemptsCount", 0));
    assertEquals("Enter your current pattern", title(lock));
    draw(lock, 0, 1, 2, 5);
    assertEquals("Set a new pattern", title(lock));
    draw(lock, 3, 6, 7, 8);
    draw(lock, 3, 6, 7, 8);
    assertEquals(BaseLockActivity.hash("3678"), settings().getString2("patternHash", ""));
    // The new hash replaces the old one and the screen reports RESULT_OK to the caller that
    // started it for a result.
    assertEquals(Activity.RESULT_OK, shadowOf(lock).getResultCode());
    assertTrue(lock.isFinishing());
  }

  @Test
  public void changePasswordFromLockScreenSkipsTheCurrentOne() {
    store("Pattern", "0125");
    // as ForgotPasswordClickListener starts it
    Intent intent = new Intent(app(), PatternLockActivity.class)
        .putExtra("fromLockScreen", true).putExtra("taskMode", "CHANGE_PASSWORD");
    // fromLockScreen skips the current-pattern check; once the new pattern is confirmed the screen
    // opens HomeActivity instead of returning a result.
    Activity lock = Robolectric.buildActivity(PatternLockActivity.class, intent).setup().get();
    assertEquals("Set a new pattern", title(lock));
    draw(lock, 6, 7, 8, 5);
    draw(lock, 6, 7, 8, 5);
    assertEquals(BaseLockActivity.hash("6785"), settings().getString2("patternHash", ""));
    assertOpened(HomeActivity.class);
  }

  @Test
  public void returningFromBackgroundLocksTheAppAgain() {
    // Runs the androidx.startup initializers so app-level setup is in place before the home screen
    // is built.
    Robolectric.setupContentProvider(InitializationProvider.class);
    Testing.grantLockerPermissions();
    Testing.installHome();
    store("Pattern", "0125");
    // the key MyApp's observer reads: set while a new-app confirmation is pending
    settings().putBoolean2("isShowingConfirmNewInstalledAppDialog", true);
    ActivityController<HomeActivity> home = Robolectric.buildActivity(HomeActivity.class).setup();
    idle();
    // Discards whatever the home screen started while setting up, so only the start caused by
    // coming back is seen.
    shadowOf(app()).clearNextStartedActivities();
    home.pause().stop();
    // A second in the background starts nothing; the lock is only requested on return.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    assertNull(shadowOf(app()).getNextStartedActivity());
    home.restart().start().resume();
    idle();
    Intent started = shadowOf(app()).getNextStartedActivity();
    assertEquals(LockHandler.class.getName(), started.getComponent().getClassName());
    // Exactly NEW_TASK and CLEAR_TASK, so LockHandler replaces the task instead of stacking on top
    // of the home screen.
    assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, started.getFlags());
  }

  @Test
  public void coverScreenHeldCloseOpensTheLockScreen() {
    AppNotResponding cover = coverScreen();
    assertEquals("Mail keeps stopping", text(cover, R.id.txtTitle));
    View close = cover.findViewById(R.id.btnClose);
    touch(close, MotionEvent.ACTION_DOWN);
    // 1500 ms held exceeds the 1000 ms appNotRespondingDialogUnlockDelay set in coverScreen, so
    // the cover finishes and starts the pattern screen for MAIL directly, without going through
    // LockHandler.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
    assertTrue(cover.isFinishing());
    Intent lock = shadowOf(app()).getNextStartedActivity();
    assertEquals(PatternLockActivity.class.getName(), lock.getComponent().getClassName());
    assertEquals("UNLOCK_APP", lock.getStringExtra("taskMode"));
    assertEquals(MAIL, lock.getStringExtra("pkgName"));
    // The release after a completed hold must not also run the short-tap path that opens the
    // launcher.
    touch(close, MotionEvent.ACTION_UP);
    assertNull("releasing after the unlock must not leave for the launcher", shadowOf(app()).getNextStartedActivity());
  }

  @Test
  public void coverScreenShortTapGoesHomeAndAppInfoOpensDetails() {
    AppNotResponding cover = coverScreen();
    View close = cover.findViewById(R.id.btnClose);
    touch(close, MotionEvent.ACTION_DOWN);
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    // Released after 500 ms, under the 1000 ms delay, so the touch counts as a short tap and the
    // home intent is started.
    touch(close, MotionEvent.ACTION_UP);
    Intent launcher = shadowOf(app()).getNextStartedActivity();
    assertTrue(launcher.hasCategory(Intent.CATEGORY_HOME));
    assertTrue(cover.isFinishing());
    // Idling well past the delay after release proves the pending hold action was dropped and no
    // lock screen follows.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertNull(shadowOf(app()).getNextStartedActivity());

    cover = coverScreen();
    // App info opens the system application-details page for MAIL's package URI and finishes the
    // cover.
    cover.findViewById(R.id.btnAppInfo).performClick();
    Intent details = shadowOf(app()).getNextStartedActivity();
    assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.getAction());
    assertEquals("package:" + MAIL, details.getDataString());
    assertTrue(cover.isFinishing());
  }

  /** The cover screen LockHandler opens for a locked app when the ANR disguise is on. */
  private AppNotResponding coverScreen() {
    Testing.installApp(MAIL, "Mail");
    settings().lockApp(MAIL);
    store("Pattern", "0125");
    settings().putBoolean2("isAppNotRespondingScreenEnabled", true);
    // The hold threshold the two cover tests straddle: 1500 ms is over it, 500 ms is under it.
    settings().putLong2("appNotRespondingDialogUnlockDelay", 1000L);
    // With the disguise flag on, LockHandler starts AppNotResponding instead of a lock screen; its
    // intent is then used to build the cover with the same extras.
    Intent cover = routed(unlockApp());
    assertEquals(AppNotResponding.class.getName(), cover.getComponent().getClassName());
    AppNotResponding screen = Robolectric.buildActivity(AppNotResponding.class, cover).setup().get();
    idle();
    return screen;
  }

  /** The extras AgreeTermsActivity sends once the terms are accepted. */
  private static Intent unlockHome() {
    // pkgName is the locker's own package and clsName is what the screen opens after a correct
    // unlock.
    return new Intent().putExtra("taskMode", "UNLOCK_HOME").putExtra("pkgName", app().getPackageName())
        .putExtra("clsName", HomeActivity.class.getName());
  }

  /** The intent LockingService.launchLockActivity sends for a locked app. */
  private static Intent unlockApp() {
    Intent intent = new Intent();
    // Same flags and extras the service sends; clsName is MAIL + ".Main", matching the class used
    // in usage events.
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NO_ANIMATION);
    intent.putExtra("taskMode", "UNLOCK_APP");
    intent.putExtra("pkgName", MAIL);
    intent.putExtra("clsName", MAIL + ".Main");
    return intent;
  }

  /**
   * Writes a credential the way setup would, under credentialKey(type), so tests start in unlock
   * mode; isFirstSetupDone true is what makes LockHandler skip setup.
   */
  private static void store(String type, String credential) {
    settings().putString2("appLockType", type);
    settings().putString2(BaseLockActivity.credentialKey(type), BaseLockActivity.hash(credential));
    settings().putBoolean2("isFirstSetupDone", true);
  }

  private static Intent routed() {
    return routed(new Intent());
  }

  /** Runs LockHandler with the given extras and returns the intent it starts. */
  private static Intent routed(Intent extras) {
    // Copying the given intent keeps its flags and extras; setClass then aims it at LockHandler.
    // The returned intent is the first queued start, so callers must not leave older starts in the
    // queue.
    Intent intent = new Intent(extras).setClass(app(), LockHandler.class);
    Robolectric.buildActivity(LockHandler.class, intent).setup();
    idle();
    return shadowOf(app()).getNextStartedActivity();
  }

  /** LockHandler's chosen screen, launched with the intent LockHandler sent. */
  @SuppressWarnings("unchecked")
  private static Activity throughHandler(Intent extras) {
    Intent screen = routed(extras);
    try {
      // The class is loaded from the started component so one helper serves both screens;
      // visible() attaches the window so the pattern view gets a size that draw can divide.
      Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(screen.getComponent().getClassName());
      Activity activity = Robolectric.buildActivity(cls, screen).setup().visible().get();
      idle();
      return activity;
    } catch (ClassNotFoundException e) {
      // A started class that can't be loaded fails the test instead of returning null.
      throw new AssertionError(e);
    }
  }

  /** Drags a finger across the given cells (0..8, row by row) of the pattern view. */
  private static void draw(Activity lock, int... cells) {
    PatternLockView view = lock.findViewById(R.id.patternLockView);
    long down = SystemClock.uptimeMillis();
    for (int i = 0; i < cells.length; i++) {
      int action = i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE;
      // Each cell is centred in a 3-by-3 grid: cell 5 gives column 5 % 3 = 2, x = width * 5 / 6,
      // and row 5 / 3 = 1, y = height * 3 / 6.
      float x = view.getWidth() * (cells[i] % 3 * 2 + 1) / 6f;
      float y = view.getHeight() * (cells[i] / 3 * 2 + 1) / 6f;
      // All events share one down time and step 50 ms apart, so the view sees one continuous drag;
      // the final cell also gets an UP 10 ms later to end the gesture.
      view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 50, action, x, y, 0));
      if (i == cells.length - 1) {
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 50 + 10, MotionEvent.ACTION_UP, x, y, 0));
      }
    }
    idle();
  }

  private static void enterPin(Activity lock, String pin) {
    ((EditText) lock.findViewById(R.id.pinInput)).setText(pin);
    lock.findViewById(R.id.btnUnlock).performClick();
    idle();
  }

  private static void touch(View view, int action) {
    long now = SystemClock.uptimeMillis();
    // Down and event time are equal and the point (1,1) lies inside the view, so each call is one
    // touch at the view's corner.
    view.dispatchTouchEvent(MotionEvent.obtain(now, now, action, 1, 1, 0));
  }

  private static void assertOpened(Class<?> cls) {
    // Consumes one queued start; if nothing was started the call on null fails the test.
    assertEquals(cls.getName(), shadowOf(app()).getNextStartedActivity().getComponent().getClassName());
  }

  private static String title(Activity lock) {
    return text(lock, R.id.lockTitle);
  }

  private static String text(Activity activity, int id) {
    // Fails with a ClassCastException if the id is not a TextView.
    return ((TextView) activity.findViewById(id)).getText().toString();
  }
}
