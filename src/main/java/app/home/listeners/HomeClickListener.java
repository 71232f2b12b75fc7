/*
 * Handles clicks on the home screen, with the action code fixed at construction choosing the
 * behaviour. Codes 0 and 2 open the drawer, 1 enters or leaves search mode, 3 clears the search
 * text, 4 leaves search mode, 5 opens the overlay permission screen, and any other code opens
 * usage access settings. Entering search mode installs new listeners with codes 3 and 4 on the
 * clear and home buttons. Search state is shared with the activity through its searchActive flag
 * and viewBinding.
 */
package app.home.listeners;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageView;

import com.rallanor.mxapplocker.release.R;
import com.rallanor.mxapplocker.ui.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;
import databinding.ActivityHomeBinding;
import app.toast.ToastUtils;
import util.LanguageCodes;

public final class HomeClickListener implements View.OnClickListener {

  /**
   * Selects the branch in onClick; any value outside 0 to 5 falls to the usage access branch.
   */
  public final int action;
  public final HomeActivity activity;

  public HomeClickListener(HomeActivity activity, int action) {
    this.action = action;
    this.activity = activity;
  }

  @Override
  public final void onClick(View view) {
    switch (action) {
      case 0:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(view, "it");
        // Click feedback uses the activity's settings and runs before the drawer is checked.
        LanguageCodes.performClickFeedback(view, activity.getAppSettings());
        // The drawer is opened only when closed, so repeated clicks leave it as it is.
        if (!activity.isDrawerOpen()) {
          activity.openDrawer();
        }
        break;
      case 1:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        // When searchActive is already true, this click leaves search mode the same way code 4
        // does, but without click feedback.
        if (activity.searchActive) {
          activity.exitSearchMode();
        } else {
          // viewBinding is re-read before each step; if it is null at any step an exception is
          // thrown, and the changes already made stay applied.
          ActivityHomeBinding activityHomeBinding = activity.viewBinding;
          if (activityHomeBinding != null) {
            // The title and search button hide while the search input and clear button appear.
            activityHomeBinding.titleView.setVisibility(View.GONE);
            ActivityHomeBinding activityHomeBinding2 = activity.viewBinding;
            if (activityHomeBinding2 != null) {
              activityHomeBinding2.searchInput.setVisibility(View.VISIBLE);
              ActivityHomeBinding activityHomeBinding3 = activity.viewBinding;
              if (activityHomeBinding3 != null) {
                activityHomeBinding3.btnSearch.setVisibility(View.GONE);
                ActivityHomeBinding activityHomeBinding4 = activity.viewBinding;
                if (activityHomeBinding4 != null) {
                  activityHomeBinding4.btnClear.setVisibility(View.VISIBLE);
                  ActivityHomeBinding activityHomeBinding5 = activity.viewBinding;
                  if (activityHomeBinding5 != null) {
                    // The clear button gets code 3 and, further down, the home button gets code 4,
                    // so both act on search mode while it is active.
                    activityHomeBinding5.btnClear.setOnClickListener(
                        new HomeClickListener(activity, 3));
                    ActivityHomeBinding activityHomeBinding6 = activity.viewBinding;
                    if (activityHomeBinding6 != null) {
                      ImageView imageView = activityHomeBinding6.btnHome;
                      Intrinsics.checkNotNullParameter(imageView, "viewBinding.btnHome");
                      // The home icon becomes a back arrow for as long as search mode lasts.
                      imageView.setImageResource(R.drawable.baseline_arrow_back_24);
                      ActivityHomeBinding activityHomeBinding7 = activity.viewBinding;
                      if (activityHomeBinding7 != null) {
                        // Posting queues the runnable on the input's message queue, so it runs
                        // after this click handler has returned.
                        activityHomeBinding7.searchInput.post(new SearchKeyboardRunnable(activity, 2));
                        ActivityHomeBinding activityHomeBinding8 = activity.viewBinding;
                        if (activityHomeBinding8 != null) {
                          activityHomeBinding8.btnHome.setOnClickListener(new HomeClickListener(activity, 4));
                          // The flag is set last, only once every view change above has gone
                          // through.
                          activity.searchActive = true;
                        } else {
                          Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                          throw null;
                        }
                      } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                      }
                    } else {
                      Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                      throw null;
                    }
                  } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                  }
                } else {
                  Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                  throw null;
                }
              } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
              }
            } else {
              Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
              throw null;
            }
          } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
          }
        }
        break;
      case 2:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(view, "it");
        LanguageCodes.performClickFeedback(view, activity.getAppSettings());
        if (!activity.isDrawerOpen()) {
          activity.openDrawer();
        }
        break;
      case 3:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(view, "it");
        LanguageCodes.performClickFeedback(view, activity.getAppSettings());
        ActivityHomeBinding activityHomeBinding = activity.viewBinding;
        if (activityHomeBinding != null) {
          // Only the text is cleared; search mode and the searchActive flag stay as they are.
          activityHomeBinding.searchInput.setText("");
          break;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
        throw null;
      case 4:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(view, "it");
        LanguageCodes.performClickFeedback(view, activity.getAppSettings());
        activity.exitSearchMode();
        break;
      case 5:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(view, "it");
        LanguageCodes.performClickFeedback(view, activity.getAppSettings());
        // An unset permissionHelper throws here, before any intent is built.
        if (activity.permissionHelper == null) {
          Intrinsics.throwUninitializedPropertyAccessException("permissionHelper");
          throw null;
        }
        // Below API 23 this branch does nothing after the click feedback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
          Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
              Uri.parse("package:" + activity.getPackageName()));
          intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
          // Request codes 1001 here and 1002 in the default branch tell the two settings screens
          // apart when their results come back.
          activity.startActivityForResult(intent, 1001);
          String toastText = activity.getString(R.string.permission_toast_msg);
          Intrinsics.checkNotNullParameter(toastText, "activity.getString(R.string.permission_toast_msg)");
          // The toast is shown straight after the settings screen is launched.
          ToastUtils.show(activity, toastText);
        }
        break;
      // Reached for any code other than 0 to 5, for example 6.
      default:
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(view, "it");
        LanguageCodes.performClickFeedback(view, activity.getAppSettings());
        if (activity.permissionHelper == null) {
          Intrinsics.throwUninitializedPropertyAccessException("permissionHelper");
          throw null;
        }
        // Unlike code 5, this branch has no API level check.
        Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivityForResult(intent, 1002);
        String toastText = activity.getString(R.string.permission_toast_msg);
        Intrinsics.checkNotNullParameter(toastText, "activity.getString(R.string.permission_toast_msg)");
        ToastUtils.show(activity, toastText);
        break;
    }
  }
}
