/*
 * Handles the confirm button of three dialogs, with mode selecting which activity owner must be.
 * The choices are opening the intruder list from the home screen, deleting the intruder image
 * shown on the details screen, or deleting every intruder image from the list screen. Each branch
 * dismisses the dialog when one is passed, and the two delete branches report a failed delete with
 * the same error toast.
 */
package app.home.listeners;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import com.rallanor.mxapplocker.release.R;
import com.rallanor.mxapplocker.ui.activities.HomeActivity;
import com.rallanor.mxapplocker.ui.activities.intruders.ViewIntruderDetailsActivity;
import com.rallanor.mxapplocker.ui.activities.intruders.ViewIntrudersActivity;

import java.io.File;
import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import app.lock.BaseActivity;
import app.model.Intruder;
import app.toast.ToastUtils;

/**
 * Mode 0 needs a HomeActivity, mode 1 a ViewIntruderDetailsActivity, and any other value a
 * ViewIntrudersActivity; a mismatch throws ClassCastException when the button is pressed.
 */
public final class DialogConfirmListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final BaseActivity owner;

    @Override
    public void onClick(DialogInterface dialogInterface, int which) {
        switch (this.mode) {
            case 0: {
                HomeActivity homeActivity = (HomeActivity) owner;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // The showNewIntruderDialog setting is written false before navigating, so it is
                // stored even if starting the activity fails.
                homeActivity.getAppSettings().putBoolean2("showNewIntruderDialog", false);
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                homeActivity.closeDrawer();
                homeActivity.startActivity(new Intent(homeActivity, ViewIntrudersActivity.class));
                return;
            }
            case 1: {
                ViewIntruderDetailsActivity viewIntruderDetailsActivity = (ViewIntruderDetailsActivity) owner;
                Intrinsics.checkNotNullParameter(viewIntruderDetailsActivity, "this$0");
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                // Reads the intruder at currentPosition, so the image deleted is the one currently
                // shown; the position must be a valid index into intruders.
                String imagePath = ((Intruder) viewIntruderDetailsActivity.intruders.get(viewIntruderDetailsActivity.currentPosition)).imagePath;
                Intrinsics.checkNotNullParameter(imagePath, "<this>");
                // Only a successful delete returns RESULT_OK with showReload and closes the
                // screen. A failed delete shows a toast and keeps the screen open.
                if (new File(imagePath).delete()) {
                    Intent resultIntent = new Intent().putExtra("showReload", true);
                    Intrinsics.checkNotNullExpressionValue(resultIntent, "Intent().putExtra(\"showReload\",true)");
                    viewIntruderDetailsActivity.setResult(Activity.RESULT_OK, resultIntent);
                    viewIntruderDetailsActivity.finish();
                    return;
                }
                String message = viewIntruderDetailsActivity.getString(R.string.error_deleting_file);
                Intrinsics.checkNotNullExpressionValue(message, "getString(R.string.error_deleting_file)");
                ToastUtils.show(viewIntruderDetailsActivity, message);
                return;
            }
            default: {
                ViewIntrudersActivity viewIntrudersActivity = (ViewIntrudersActivity) owner;
                Intrinsics.checkNotNullParameter(viewIntrudersActivity, "this$0");
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                // Every image is tried, even after one fails; the list always reloads, and a
                // failed delete is reported as the single delete reports it.
                boolean failed = false;
                // An empty list skips the loop and leaves failed false, so the screen still
                // reloads and no toast is shown.
                if (viewIntrudersActivity.intruders.size() > 0) {
                    Iterator it = viewIntrudersActivity.intruders.iterator();
                    while (it.hasNext()) {
                        try {
                            String imagePath = ((Intruder) it.next()).imagePath;
                            Intrinsics.checkNotNullParameter(imagePath, "<this>");
                            // Example: with three images where only the second delete returns
                            // false, failed goes false, true, true, and the third delete still
                            // runs. An exception on any item also sets failed, and the loop goes
                            // on.
                            failed |= !new File(imagePath).delete();
                        } catch (Exception e) {
                            e.printStackTrace();
                            failed = true;
                        }
                    }
                }
                // The reload comes before the toast, so the list shows what remains even when some
                // deletes failed.
                viewIntrudersActivity.refreshIntruders();
                if (failed) {
                    ToastUtils.show(viewIntrudersActivity, viewIntrudersActivity.getString(R.string.error_deleting_file));
                }
                return;
            }
        }
    }

    public DialogConfirmListener(BaseActivity owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }
}
