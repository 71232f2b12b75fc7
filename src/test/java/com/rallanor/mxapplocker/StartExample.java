/*
 * Finds the app's launcher activity through the package manager and builds it through its whole
 * start-up with Robolectric. It then walks the window's view tree and prints the visible texts.
 * start does the lookup and launch, and hands the decor view to printTexts.
 */
package com.rallanor.mxapplocker;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app in its host: Robolectric creates the manifest's application (MyApp), then the
 * launcher activity is launched as the home screen launches it, and the screen's visible texts
 * are printed. Run with: mvn -B -q test -Dtest=StartExample
 */
@RunWith(RobolectricTestRunner.class)
public class StartExample {

  @Test
  public void start() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
    // Asks only this package for a MAIN/LAUNCHER activity; if the manifest declares none, launcher
    // is null and the next line throws.
    ResolveInfo launcher = app.getPackageManager().resolveActivity(intent, 0);
    intent.setClassName(app.getPackageName(), launcher.activityInfo.name)
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    // asSubclass throws ClassCastException if the resolved name is not an Activity.
    Class<? extends Activity> screen = Class.forName(launcher.activityInfo.name).asSubclass(Activity.class);
    Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
    shadowOf(Looper.getMainLooper()).idle();

    System.out.println(app.getClass().getSimpleName() + " started; " + screen.getSimpleName() + " shows:");
    printTexts(activity.getWindow().getDecorView());
  }

  private static void printTexts(View view) {
    // isShown is false when this view or any of its ancestors is not visible, so a hidden group's
    // whole subtree is skipped.
    if (!view.isShown()) {
      return;
    }
    // Buttons and edit fields are TextViews too, so their labels print; empty texts are left out.
    if (view instanceof TextView && ((TextView) view).length() > 0) {
      System.out.println("  " + ((TextView) view).getText());
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        printTexts(group.getChildAt(i));
      }
    }
  }
}
