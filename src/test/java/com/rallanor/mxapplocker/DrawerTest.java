/*
 * Robolectric tests of the home screen's navigation drawer and the screens it leads to: rate,
 * share and exit, remove-ads billing, intruder photos, the review sheet and the FAQ buttons. Each
 * test builds HomeActivity with home(). It drives the drawer with tap, which opens it with the
 * home button, runs the slide with settle, and then clicks the row whose text matches a title.
 * Launched activities are read back in launch order with next, and dialog buttons are pressed with
 * click on the newest showing AlertDialog. setUp installs a home launcher and grants the locker
 * permissions before every test.
 */
package com.rallanor.mxapplocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.b_2;
import com.rallanor.mxapplocker.release.R;
import com.rallanor.mxapplocker.ui.activities.HomeActivity;
import com.rallanor.mxapplocker.ui.activities.faq.ViewFAQ;
import com.rallanor.mxapplocker.ui.activities.intruders.ViewIntruderDetailsActivity;
import com.rallanor.mxapplocker.ui.activities.intruders.ViewIntrudersActivity;
import com.rallanor.mxapplocker.ui.customViews.NavItem;
import java.io.File;
import java.time.Duration;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class DrawerTest {

  @Before
  public void setUp() {
    Testing.installHome();
    Testing.grantLockerPermissions();
  }

  @After
  public void tearDown() {
    // b_2.g is filled by ownedFullVersionIsAcknowledgedAndRecordsLicence; emptying it after every
    // test means each test starts with it empty.
    b_2.g.clear();
  }

  private static HomeActivity home() {
    HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
    // Idling lets work posted while the activity is created finish before the caller inspects its
    // views.
    Testing.idle();
    return activity;
  }

  private static View navRow(HomeActivity home, int titleRes) {
    RecyclerView rv = home.findViewById(R.id.rvNav);
    String title = home.getString(titleRes);
    // Only attached children are searched. A row outside the laid-out range is therefore not
    // found, and the AssertionError names the missing title.
    for (int i = 0; i < rv.getChildCount(); i++) {
      View row = rv.getChildAt(i);
      if (hasText(row, title)) return row;
    }
    throw new AssertionError("no drawer row " + title);
  }

  private static boolean hasText(View view, String text) {
    // contentEquals accepts any CharSequence, so styled TextView text still matches the plain
    // title string.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return true;
    // The search recurses into nested layouts, so the title may sit at any depth inside the row.
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
      }
    }
    return false;
  }

  /** Opens the drawer with the home button, taps a row; the drawer is closed after each. */
  private static void tap(HomeActivity home, int titleRes) {
    // The checks after each settle fail at once if the drawer did not open or close, instead of
    // letting a later row lookup fail.
    home.findViewById(R.id.btnHome).performClick();
    settle(home);
    assertTrue(home.isDrawerOpen());
    navRow(home, titleRes).performClick();
    settle(home);
    assertFalse(home.isDrawerOpen());
  }

  /** Runs the drawer's slide frames: legacy graphics never draws, so the frames call computeScroll. */
  private static void settle(HomeActivity home) {
    DrawerLayout drawer = home.findViewById(R.id.drawerLayout);
    // The 40 frames of 16 ms advance the main looper by about 640 ms in total. Each pass also
    // calls computeScroll once, stepping the drawer's settle.
    for (int i = 0; i < 40; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
      drawer.computeScroll();
    }
  }

  private static Intent next(Activity activity) {
    // getNextStartedActivity removes the intent it returns. Consecutive calls therefore read
    // successive launches, and null means nothing more was started.
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void drawerListsSixItemsAndRateShareExitWork() {
    HomeActivity home = home();
    RecyclerView rv = home.findViewById(R.id.rvNav);
    // All six rows must be attached after launch, which is also what lets navRow find any of them
    // without scrolling.
    assertEquals(6, rv.getChildCount());
    assertTrue(rv.getChildAt(0).findViewById(R.id.navItem) instanceof NavItem);

    tap(home, R.string.rate_us);
    Intent rate = next(home);
    assertEquals(Intent.ACTION_VIEW, rate.getAction());
    // The rate link is checked only by its ending, whereas the share text below pins the full Play
    // store link.
    assertTrue(rate.getDataString().endsWith("details?id=" + home.getPackageName()));

    tap(home, R.string.share);
    Intent chooser = next(home);
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    assertEquals(home.getString(R.string.share_app_via), chooser.getStringExtra(Intent.EXTRA_TITLE));
    // The ACTION_SEND intent travels wrapped as the chooser's EXTRA_INTENT.
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals(Intent.ACTION_SEND, send.getAction());
    assertEquals("text/plain", send.getType());
    assertEquals(home.getString(R.string.share_app_extra_subject), send.getStringExtra(Intent.EXTRA_SUBJECT));
    assertEquals(home.getString(R.string.share_app_extra_text) + "\nhttps://play.google.com/store/apps/details?id="
        + home.getPackageName(), send.getStringExtra(Intent.EXTRA_TEXT));

    tap(home, R.string.exit);
    // The exit row finishes HomeActivity instead of starting another screen.
    assertTrue(home.isFinishing());
  }

  @Test
  public void removeAdsUnpaidEndsInFailureToast() {
    HomeActivity home = home();
    tap(home, R.string.remove_ads);
    // No purchase is present, so remove ads ends in a failure toast, no licence is stored and the
    // ad banner stays visible.
    assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast());
    assertFalse(Testing.settings().hasLicense());
    assertEquals(View.VISIBLE, home.findViewById(R.id.adView).getVisibility());
  }

  @Test
  public void ownedFullVersionIsAcknowledgedAndRecordsLicence() throws Exception {
    ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
    Testing.idle();
    assertFalse(Testing.settings().hasLicense());
    // The purchase is added only after the first launch has idled. That launch therefore ran
    // without it, which the check above confirms.
    b_2.g.add(new Purchase("{\"productId\":\"full_version\",\"purchaseState\":1,\"acknowledged\":false,"
        + "\"purchaseToken\":\"t\"}", ""));
    // The pause and resume cycle makes HomeActivity see the purchase added after setup; the
    // licence only appears after this cycle.
    controller.pause().resume();
    Testing.idle();
    assertTrue(Testing.settings().hasLicense());
    controller.pause().stop().destroy();
    // The first activity is destroyed, and a new one started with the licence stored hides the ad
    // banner.
    assertEquals(View.GONE, home().findViewById(R.id.adView).getVisibility());
  }

  private static File intruderDir() {
    // Photos live in applocker/.intruders under the app's external files directory. mkdirs creates
    // the folder on first use and changes nothing after that.
    File dir = new File(Testing.app().getExternalFilesDir(null), "applocker/.intruders");
    dir.mkdirs();
    return dir;
  }

  private static File photo(String pkg, long time) throws Exception {
    // A file name is .intruder__ followed by the package with dots turned into underscores, then
    // __ and the time. For example, com.example.chat at 1000 gives
    // .intruder__com_example_chat__1000.
    File file = new File(intruderDir(), ".intruder__" + pkg.replace('.', '_') + "__" + time);
    // createNewFile returns false when the name already exists, so two photos with the same
    // package and time fail here.
    assertTrue(file.createNewFile());
    return file;
  }

  private static ViewIntrudersActivity intruders() {
    ViewIntrudersActivity activity = Robolectric.buildActivity(ViewIntrudersActivity.class).setup().get();
    Testing.idle();
    return activity;
  }

  private static void click(int which) {
    AlertDialog dialog = null;
    for (Dialog shown : ShadowDialog.getShownDialogs()) {
      // The loop keeps the last showing AlertDialog it meets. If none is showing, dialog stays
      // null and getButton throws.
      if (shown instanceof AlertDialog && shown.isShowing()) dialog = (AlertDialog) shown;
    }
    dialog.getButton(which).performClick();
    Testing.idle();
  }

  @Test
  public void intrudersListOpenDeleteOneAndAll() throws Exception {
    Testing.installApp("com.example.chat", "Chat");
    File older = photo("com.example.chat", 1000L);
    File newer = photo("com.example.chat", 2000L);
    // This flag makes home open with the new-intruder dialog. The dialog's positive button opens
    // the intruder list and clears the flag.
    Testing.settings().putBoolean2("showNewIntruderDialog", true);
    HomeActivity home = home();
    click(DialogInterface.BUTTON_POSITIVE);
    assertEquals(ViewIntrudersActivity.class.getName(), next(home).getComponent().getClassName());
    // The read defaults to true, so false proves the flag was written, not merely absent.
    assertFalse(Testing.settings().getBoolean2("showNewIntruderDialog", true));

    tap(home, R.string.intruders);
    assertEquals(ViewIntrudersActivity.class.getName(), next(home).getComponent().getClassName());

    ViewIntrudersActivity list = intruders();
    RecyclerView rv = list.findViewById(R.id.rvIntruders);
    assertEquals(2, rv.getChildCount());
    // The list is newest first: time 2000 sits at index 0, so the row at index 1 opened below is
    // the older photo.
    assertEquals(newer.getAbsolutePath(), list.intruders.get(0).imagePath);
    rv.getChildAt(1).findViewById(R.id.rootView).performClick();
    Intent open = next(list);
    assertEquals(ViewIntruderDetailsActivity.class.getName(), open.getComponent().getClassName());
    // The tapped row's index travels as the position extra, and the details screen is built from
    // this same intent.
    assertEquals(1, open.getIntExtra("position", -1));

    ViewIntruderDetailsActivity details = Robolectric.buildActivity(ViewIntruderDetailsActivity.class, open).setup().get();
    details.findViewById(R.id.btnDelete).performClick();
    // Cancelling the confirmation must leave the file in place. Only the second attempt confirms.
    click(DialogInterface.BUTTON_NEGATIVE);
    assertTrue(older.exists());
    details.findViewById(R.id.btnDelete).performClick();
    click(DialogInterface.BUTTON_POSITIVE);
    assertFalse(older.exists());
    assertTrue(details.isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(details).getResultCode());
    // After a delete, the details screen finishes with RESULT_OK and a showReload extra set to
    // true.
    assertTrue(shadowOf(details).getResultIntent().getBooleanExtra("showReload", false));

    list.findViewById(R.id.btnDeleteAll).performClick();
    click(DialogInterface.BUTTON_NEGATIVE);
    assertTrue(newer.exists());
    list.findViewById(R.id.btnDeleteAll).performClick();
    click(DialogInterface.BUTTON_POSITIVE);
    assertFalse(newer.exists());
    // Confirming delete all removes the files, empties the visible list and shows the no-intruders
    // text.
    assertEquals(0, rv.getChildCount());
    assertEquals(View.VISIBLE, list.findViewById(R.id.txtNoIntruders).getVisibility());
  }

  @Test
  public void failedDeleteShowsError() throws Exception {
    File photo = photo("com.example.chat", 3000L);
    ViewIntrudersActivity list = intruders();
    ((RecyclerView) list.findViewById(R.id.rvIntruders)).getChildAt(0).findViewById(R.id.rootView).performClick();
    Intent open = next(list);
    // The file is removed after the details intent is built, so the confirmed delete is attempted
    // on a file that no longer exists.
    assertTrue(photo.delete());
    ViewIntruderDetailsActivity details = Robolectric.buildActivity(ViewIntruderDetailsActivity.class, open).setup().get();
    details.findViewById(R.id.btnDelete).performClick();
    click(DialogInterface.BUTTON_POSITIVE);
    assertEquals(details.getString(R.string.error_deleting_file), ShadowToast.getTextOfLatestToast());
    // On a failed delete the details screen stays open instead of finishing.
    assertFalse(details.isFinishing());
  }

  private static DialogFragment reviewSheet(HomeActivity home) {
    return (DialogFragment) home.getSupportFragmentManager().findFragmentByTag("reviewSheet");
  }

  @Test
  public void everyFifteenthLaunchShowsReviewSheet() {
    // At 13 the first launch shows no sheet and the second does, so the sheet appears on the
    // launch that takes the counter to 15. Setting 29 later makes the very next launch the 30th.
    Testing.settings().putInt("homeLaunchedCounter", 13);
    assertNull(reviewSheet(home()));
    HomeActivity home = home();
    reviewSheet(home).getDialog().findViewById(R.id.later).performClick();
    Testing.idle();
    assertNull(reviewSheet(home));
    // Later only closes the sheet; no store page is started.
    assertNull(next(home));

    Testing.settings().putInt("homeLaunchedCounter", 29);
    home = home();
    reviewSheet(home).getDialog().findViewById(R.id.rate_five_stars).performClick();
    Testing.idle();
    assertNull(reviewSheet(home));
    // Rate five stars closes the sheet and opens the store details page for this package.
    assertTrue(next(home).getDataString().endsWith("details?id=" + home.getPackageName()));
  }

  @Test
  public void faqButtons() {
    HomeActivity home = home();
    tap(home, R.string.faq);
    Intent faqIntent = next(home);
    assertEquals(ViewFAQ.class.getName(), faqIntent.getComponent().getClassName());
    ViewFAQ faq = Robolectric.buildActivity(ViewFAQ.class, faqIntent).setup().get();
    faq.findViewById(R.id.btnBatteryOptimization).performClick();
    Intent battery = next(faq);
    assertEquals("android.settings.REQUEST_IGNORE_BATTERY_OPTIMIZATIONS", battery.getAction());
    assertEquals("package:" + faq.getPackageName(), battery.getDataString());
    shadowOf((PowerManager) faq.getSystemService(Context.POWER_SERVICE))
        .setIgnoringBatteryOptimizations(faq.getPackageName(), true);
    // With the package now reported as ignoring battery optimizations, the returned result leaves
    // the next press showing a toast instead of a new request.
    shadowOf(faq).receiveResult(battery, Activity.RESULT_OK, null);
    faq.findViewById(R.id.btnBatteryOptimization).performClick();
    assertEquals(faq.getString(R.string.battery_optimizations_already_ignoring), ShadowToast.getTextOfLatestToast());
    // With the default test brand, the auto-start button only shows a toast asking the user to
    // enable auto-start by hand.
    faq.findViewById(R.id.btnAutoStart).performClick();
    assertEquals(faq.getString(R.string.manually_enable_auto_start_for_a_better_experience),
        ShadowToast.getTextOfLatestToast());
    // With this brand set and the security package installed, the same button starts that
    // package's auto-start screen and toasts success.
    ShadowBuild.setBrand("Xiaomi");
    Testing.installApp("com.miui.securitycenter", "Security");
    faq.findViewById(R.id.btnAutoStart).performClick();
    assertEquals("com.miui.permcenter.autostart.AutoStartManagementActivity",
        next(faq).getComponent().getClassName());
    assertEquals(faq.getString(R.string.auto_start_permission_enabled), ShadowToast.getTextOfLatestToast());
  }
}
