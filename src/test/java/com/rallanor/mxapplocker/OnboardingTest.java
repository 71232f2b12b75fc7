/*
 * Follows a fresh install from the launcher icon: resolves the package's MAIN/LAUNCHER activity as
 * a home screen would, checks the terms screen's content and links, accepts, and expects a forward
 * to LockHandler with UNLOCK_HOME extras. A second launch, with acceptedPrivacyPolicy already
 * stored, must skip the terms layout and forward at once.
 */
package com.rallanor.mxapplocker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.ImageView;
import android.widget.TextView;
import com.rallanor.mxapplocker.release.R;
import com.rallanor.mxapplocker.ui.activities.HomeActivity;
import com.rallanor.mxapplocker.ui.activities.locks.LockHandler;
import com.rallanor.mxapplocker.ui.activities.onboarding.AgreeTermsActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnboardingTest {

  @Test
  public void freshInstallShowsTermsStartAcceptsThemAndALaterLaunchForwardsToTheLockScreen() {
    AgreeTermsActivity terms = launchFromHome();
    assertFalse(terms.isFinishing());
    assertNotNull(((ImageView) terms.findViewById(R.id.imgAppIcon)).getDrawable());
    assertEquals(terms.getString(R.string.app_name), text(terms, R.id.txtAppName));
    assertEquals(terms.getString(R.string.app_tag), text(terms, R.id.txtAppTag));
    assertEquals(terms.getString(R.string.start), text(terms, R.id.btnStart));

    TextView info = terms.findViewById(R.id.startInfo);
    assertTrue(info.getMovementMethod() instanceof LinkMovementMethod);
    URLSpan[] links = ((Spanned) info.getText()).getSpans(0, info.length(), URLSpan.class);
    // The terms text carries exactly two links; the second is clicked and must start an
    // ACTION_VIEW for its own URL.
    assertEquals(2, links.length);
    links[1].onClick(info);
    Intent browse = shadowOf(terms).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, browse.getAction());
    assertEquals(Uri.parse(links[1].getURL()), browse.getData());

    terms.findViewById(R.id.btnStart).performClick();
    // Accepting stores acceptedPrivacyPolicy before the forward, which is what lets the later
    // launch skip the terms.
    assertTrue(Testing.settings().getBoolean2("acceptedPrivacyPolicy", false));
    assertForwardedToLockScreen(terms);

    AgreeTermsActivity again = launchFromHome();
    // No start button means the terms layout was never shown on the second launch.
    assertNull(again.findViewById(R.id.btnStart));
    assertForwardedToLockScreen(again);
  }

  /** As the home screen does: the package's MAIN/LAUNCHER activity, resolved by the package manager. */
  private static AgreeTermsActivity launchFromHome() {
    String pkg = Testing.app().getPackageName();
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pkg);
    ResolveInfo found = Testing.app().getPackageManager().resolveActivity(intent, 0);
    assertEquals(AgreeTermsActivity.class.getName(), found.activityInfo.name);
    // Adds the flags a launcher uses, so the activity sees the same intent as from a real icon
    // tap.
    intent.setClassName(pkg, found.activityInfo.name)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    AgreeTermsActivity activity = Robolectric.buildActivity(AgreeTermsActivity.class, intent).setup().get();
    Testing.idle();
    return activity;
  }

  private static void assertForwardedToLockScreen(AgreeTermsActivity activity) {
    assertTrue(activity.isFinishing());
    // Reads the activity's own started queue; clsName is HomeActivity, which the lock screen opens
    // after a correct unlock.
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(LockHandler.class.getName(), next.getComponent().getClassName());
    assertEquals("UNLOCK_HOME", next.getStringExtra("taskMode"));
    assertEquals(activity.getPackageName(), next.getStringExtra("pkgName"));
    assertEquals(HomeActivity.class.getName(), next.getStringExtra("clsName"));
  }

  private static String text(AgreeTermsActivity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }
}
