/*
 * Robolectric tests of HomeActivity's two app-list pages: page 0 holds Play and Chrome, and page 1
 * holds the other installed apps. Every test installs five packages plus a launcher marked as a
 * system app. Each test then calls launch(), which sets the shared controller and home fields;
 * returnFrom and the list helpers rely on these, so launch must run first. shown reads a page's
 * adapter list, and row forces a layout so a view holder exists to click. The tests cover the
 * locked filter, pull-to-refresh, search, the order of back handling, locking with and without
 * permissions, and page views being recreated.
 */
package com.rallanor.mxapplocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import app.adapters.AppListAdapter;
import app.dialog.AppListFragment;
import app.dialog.AppsListFragment;
import app.model.AppItem;
import com.rallanor.mxapplocker.release.R;
import com.rallanor.mxapplocker.ui.activities.HomeActivity;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import settings.AppSettings;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
  /**
   * Neither page follows install order. Page 1 lists by label, Alpha then Gps then Zeta, while
   * page 0 lists Play before Chrome.
   */
  private static final String PLAY = "com.android.vending";
  private static final String CHROME = "com.android.chrome";
  private static final String ALPHA = "com.alpha.maps";
  private static final String GPS = "com.gps.tracker";
  private static final String ZETA = "com.zeta.notes";

  private ActivityController<HomeActivity> controller;
  private HomeActivity home;

  @Before
  public void installApps() {
    Testing.installHome();
    // a device's launcher is a system app
    shadowOf(Testing.app().getPackageManager()).getInternalMutablePackageInfo("com.android.launcher")
        .applicationInfo.flags |= ApplicationInfo.FLAG_SYSTEM;
    Testing.installApp(ZETA, "Zeta Notes");
    Testing.installApp(CHROME, "Chrome");
    Testing.installApp(GPS, "Gps Tracker");
    Testing.installApp(PLAY, "Google Play Store");
    Testing.installApp(ALPHA, "Alpha Maps");
  }

  @Test
  public void pagesListRecommendedAndAllAppsWithRows() {
    launch();
    // The launcher, marked as a system app in setup, appears on neither page.
    assertEquals(Arrays.asList(PLAY, CHROME), shown(0));
    assertEquals(Arrays.asList(ALPHA, GPS, ZETA), shown(1));
    View row = row(1, ALPHA);
    assertEquals("Alpha Maps", ((TextView) row.findViewById(R.id.txtAppName)).getText().toString());
    assertEquals(ALPHA, ((TextView) row.findViewById(R.id.txtPackageName)).getText().toString());
    assertNotNull(((ImageView) row.findViewById(R.id.imgIcon)).getDrawable());
    // Nothing is locked at install, so every switch starts off.
    assertFalse(((SwitchCompat) row.findViewById(R.id.switchLock)).isChecked());
  }

  @Test
  public void lockedFilterShowsLockedAppsAndRefreshReloads() {
    Testing.settings().lockApp(ZETA);
    Testing.settings().lockApp(CHROME);
    launch();
    // Spinner position 1 is the locked filter, so each page then shows only its locked apps.
    home.viewBinding.mainSpinner.setSelection(1);
    Testing.idle();
    assertEquals(Arrays.asList(ZETA), shown(1));
    assertEquals(Arrays.asList(CHROME), shown(0));

    Testing.settings().lockApp(ALPHA);
    Testing.settings().lockApp(PLAY);
    // Each page is pulled once so it reloads and picks up the two new locks, keeping the same
    // label order.
    pullToRefresh(0);
    pullToRefresh(1);
    assertEquals(Arrays.asList(ALPHA, ZETA), shown(1));
    assertEquals(Arrays.asList(PLAY, CHROME), shown(0));

    home.viewBinding.mainSpinner.setSelection(0);
    Testing.idle();
    // Back at position 0, page 1 lists all of its apps again, locked or not.
    assertEquals(Arrays.asList(ALPHA, GPS, ZETA), shown(1));
  }

  @Test
  public void backClosesDrawerLeavesSearchResetsSpinnerGoesHomeThenAsksAgain() {
    launch();
    home.openDrawer();
    Testing.idle();
    // Back is handled in a fixed order: the drawer first, then search, then the spinner filter,
    // then the pager page, and finally the double-press exit.
    home.onBackPressed();
    Testing.idle();
    assertFalse(home.isDrawerOpen());

    home.viewBinding.btnSearch.performClick();
    home.viewBinding.mainSpinner.setSelection(1);
    Testing.idle();
    // With search open and the filter at 1, one back only closes search; the filter is reset by
    // the next back.
    home.onBackPressed();
    assertFalse(home.searchActive);
    assertEquals(View.VISIBLE, home.viewBinding.btnSearch.getVisibility());
    home.onBackPressed();
    assertEquals(0, home.viewBinding.mainSpinner.getSelectedItemPosition());

    home.viewBinding.tabLayout.getTabAt(1).select();
    Testing.idle();
    assertEquals(1, home.viewBinding.viewPager.getCurrentItem());
    home.onBackPressed();
    assertEquals(0, home.viewBinding.viewPager.getCurrentItem());

    // The first back at the root only shows a toast. After the three-second idle the next press
    // counts as a first press again, and only a second press soon after it finishes.
    home.onBackPressed();
    assertEquals(home.getString(R.string.please_click_back_again_to_exit), ShadowToast.getTextOfLatestToast());
    assertFalse(home.isFinishing());
    ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
    home.onBackPressed();
    assertFalse(home.isFinishing());
    home.onBackPressed();
    assertTrue(home.isFinishing());
  }

  @Test
  public void tappingRowsLocksAndUnlocksWithPermissions() {
    Testing.grantLockerPermissions();
    launch();
    row(1, ALPHA).performClick();
    // Locking writes the package name followed by _lock_status into settings, and the row's switch
    // follows it after the tap.
    assertTrue(Testing.settings().getBoolean(ALPHA + "_lock_status", false));
    assertTrue(((SwitchCompat) row(1, ALPHA).findViewById(R.id.switchLock)).isChecked());
    row(0, CHROME).performClick();
    assertTrue(Testing.settings().isAppLocked(CHROME));
    row(1, ALPHA).performClick();
    assertFalse(Testing.settings().getBoolean(ALPHA + "_lock_status", true));
    assertFalse(((SwitchCompat) row(1, ALPHA).findViewById(R.id.switchLock)).isChecked());
    // With permissions granted, no permission dialog is shown at any point.
    assertNull(ShadowDialog.getLatestDialog());
  }

  @Test
  public void everyThirdLockAsksForAnInterstitial() {
    Testing.grantLockerPermissions();
    launch();
    AppSettings settings = Testing.settings();
    // After two locks no interstitial is counted. The third lock takes totalAppLockedCount to 3
    // and TotalAdsShown to 1.
    row(1, ALPHA).performClick();
    row(1, GPS).performClick();
    assertEquals(0, settings.getInt("TotalAdsShown", 0));
    row(1, ZETA).performClick();
    assertEquals(3, settings.getInt("totalAppLockedCount", 0));
    assertEquals(1, settings.getInt("TotalAdsShown", 0));
  }

  @Test
  public void tapWithoutPermissionsOpensPermissionDialogInstead() {
    launch();
    // Without permissions, home shows the permission dialog at launch. It is dismissed here so
    // that the row tap has to show it again.
    Dialog dialog = ShadowDialog.getLatestDialog();
    dialog.dismiss();
    row(1, ALPHA).performClick();
    assertTrue(dialog.isShowing());
    assertFalse(Testing.settings().isAppLocked(ALPHA));
    // The tapped package is kept as the target; the permission test below shows it gets locked
    // once both permissions are held.
    assertEquals(ALPHA, home.getTargetPackageName());
  }

  @Test
  public void searchFiltersBothListsByNameOrInitials() {
    launch();
    home.viewBinding.btnSearch.performClick();
    Testing.idle();
    assertTrue(home.searchActive);
    assertEquals(View.VISIBLE, home.viewBinding.searchEditText.getVisibility());
    // gps matches Gps Tracker by name on page 1, and Google Play Store by its initials G P S on
    // page 0. Chrome matches neither.
    home.viewBinding.searchEditText.setText("gps");
    Testing.idle();
    assertEquals(Arrays.asList(GPS), shown(1));
    assertEquals(Arrays.asList(PLAY), shown(0));

    home.viewBinding.btnSearchClose.performClick();
    Testing.idle();
    assertEquals("", home.viewBinding.searchEditText.getText().toString());
    assertEquals(Arrays.asList(ALPHA, GPS, ZETA), shown(1));
    assertEquals(Arrays.asList(PLAY, CHROME), shown(0));

    home.viewBinding.searchEditText.setText("chro");
    Testing.idle();
    assertEquals(Arrays.asList(CHROME), shown(0));
    // Back while searching ends search, hides the field and restores the unfiltered page 0 list.
    home.onBackPressed();
    Testing.idle();
    assertFalse(home.searchActive);
    assertEquals(View.GONE, home.viewBinding.searchEditText.getVisibility());
    assertEquals(Arrays.asList(PLAY, CHROME), shown(0));
  }

  @Test
  public void permissionDialogOpensSettingsAndLocksTheAskingAppOnceGranted() {
    launch();
    row(1, GPS).performClick();
    Dialog dialog = ShadowDialog.getLatestDialog();
    dialog.findViewById(R.id.btnOverlayPermission).performClick();
    // The settings screens are started for a result, so they are read with
    // getNextStartedActivityForResult and answered through returnFrom.
    Intent overlay = shadowOf(home).getNextStartedActivityForResult().intent;
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
    assertEquals("package:" + home.getPackageName(), overlay.getDataString());
    ShadowSettings.setCanDrawOverlays(true);
    returnFrom(overlay);
    // With only the overlay permission granted, the dialog stays open with that button disabled,
    // and GPS is not locked yet.
    assertTrue(dialog.isShowing());
    assertFalse(dialog.findViewById(R.id.btnOverlayPermission).isEnabled());
    assertFalse(Testing.settings().isAppLocked(GPS));

    dialog.findViewById(R.id.btnUsagePermission).performClick();
    Intent usage = shadowOf(home).getNextStartedActivityForResult().intent;
    assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, usage.getAction());
    Testing.grantLockerPermissions();
    returnFrom(usage);
    // Once both permissions are held, returning locks the package tapped earlier and closes the
    // dialog.
    assertTrue(Testing.settings().isAppLocked(GPS));
    assertFalse(dialog.isShowing());
    assertTrue(((SwitchCompat) row(1, GPS).findViewById(R.id.switchLock)).isChecked());
  }

  // the list pages' views destroyed and made again while home stays open: only the new views observe the lists
  @Test
  public void recreatedListViewsDropTheirOldObservers() {
    launch();
    FragmentManager fragments = home.getSupportFragmentManager();
    // pagerAdapter.fragments holds the page fragments by index: 0 for the recommended list and 1
    // for all apps.
    Fragment recommended = (Fragment) home.pagerAdapter.fragments.get(0);
    Fragment all = (Fragment) home.pagerAdapter.fragments.get(1);
    // Detaching destroys the fragments' views but keeps the fragments. With no views left, none of
    // the three view-model fields may still have an observer.
    fragments.beginTransaction().detach(recommended).detach(all).commitNow();
    assertFalse(home.viewModel.errorState.hasObservers());
    assertFalse(home.viewModel.messageState.hasObservers());
    assertFalse(home.viewModel.counter.hasObservers());
    // Reattaching builds new views, which must observe again and refill both lists.
    fragments.beginTransaction().attach(recommended).attach(all).commitNow();
    Testing.idle();
    assertEquals(Arrays.asList(PLAY, CHROME), shown(0));
    assertEquals(Arrays.asList(ALPHA, GPS, ZETA), shown(1));
  }

  private void launch() {
    controller = Robolectric.buildActivity(HomeActivity.class).setup();
    home = controller.get();
    Testing.idle();
  }

  /** The user leaves for a settings screen and comes back to home with its result. */
  private void returnFrom(Intent intent) {
    controller.pause().stop();
    // The result is RESULT_CANCELED, as when a user backs out of a settings screen. Home still
    // locks the app in the permission test, so it checks the permissions itself rather than
    // relying on the code.
    shadowOf(home).receiveResult(intent, Activity.RESULT_CANCELED, null);
    controller.restart().resume();
    Testing.idle();
  }

  private RecyclerView list(int page) {
    Object fragment = home.pagerAdapter.fragments.get(page);
    // The two pages use different fragment classes whose bindings name their RecyclerView
    // differently.
    return page == 0
        ? ((AppsListFragment) fragment).viewBinding.recyclerView
        : ((AppListFragment) fragment).viewBinding.generalApps;
  }

  /** Packages the page's list shows (none while it is hidden). */
  private List<String> shown(int page) {
    List<String> packages = new ArrayList<>();
    RecyclerView list = list(page);
    // A list that is not VISIBLE counts as showing nothing, even if its adapter still holds items.
    if (list.getVisibility() == View.VISIBLE) {
      for (Object item : ((AppListAdapter) list.getAdapter()).appList) {
        packages.add(((AppItem) item).applicationPackageName);
      }
    }
    return packages;
  }

  private View row(int page, String pkg) {
    // The position is -1 when the package is not shown; findViewHolderForAdapterPosition then
    // returns null, and reading itemView throws.
    int position = shown(page).indexOf(pkg);
    RecyclerView list = list(page);
    // The exact 1080 by 1920 measure and layout make the RecyclerView bind rows, since the test
    // never draws it.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 1920);
    return list.findViewHolderForAdapterPosition(position).itemView;
  }

  /** A pull on the page's list, as SwipeRefreshLayout reports it to its listener. */
  private void pullToRefresh(int page) {
    SwipeRefreshLayout layout = (SwipeRefreshLayout) list(page).getParent();
    try {
      // mListener is SwipeRefreshLayout's private listener field. Calling onRefresh on it directly
      // skips the pull gesture and its animation.
      Field field = SwipeRefreshLayout.class.getDeclaredField("mListener");
      field.setAccessible(true);
      ((SwipeRefreshLayout.OnRefreshListener) field.get(layout)).onRefresh();
    } catch (ReflectiveOperationException e) {
      throw new AssertionError(e);
    }
    Testing.idle();
  }
}
