/*
 * Handles taps on the admin-disable bottom sheet; one instance is made per button with a mode, and
 * onClick branches on that mode. Modes 0 and 1 only close the sheet. Every other mode removes the
 * DeviceAdmin component's admin grant, reports to the sheet's result callback, then closes the
 * sheet.
 */
package app.ui.sheets;

import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.callback.DialogCallback;
import kotlin.jvm.internal.Intrinsics;
import app.dialog.SettingsCallback;
import com.rallanor.mxapplocker.utils.DeviceAdmin;

public final class DisableAdminClickListener implements View.OnClickListener {
    public final DisableAdminSheet sheet;
    // Which of the sheet's buttons this listener serves
    public final int mode;

    public DisableAdminClickListener(DisableAdminSheet sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        // Modes 0 and 1 serve the close icon and the cancel button; any other value, 2 included,
        // takes the disable path.
        switch (mode) {
            case 0:
                sheet.dismiss();
                return;
            case 1:
                sheet.dismiss();
                return;
            default:
                sheet.requireContext();
                Context context = (AppCompatActivity) sheet.requireActivity();
                DevicePolicyManager devicePolicyManager = (DevicePolicyManager) context.getSystemService(Context.DEVICE_POLICY_SERVICE);
                ComponentName adminComponent = new ComponentName(context, DeviceAdmin.class);
                // Throws NullPointerException if the system gives no DevicePolicyManager, so
                // removeActiveAdmin is never reached with null.
                Intrinsics.checkNotNull(devicePolicyManager);
                devicePolicyManager.removeActiveAdmin(adminComponent);
                // The callback runs before dismiss, while the sheet is still attached; it is cast
                // to SettingsCallback and called without a null check.
                DialogCallback callback = sheet.resultCallback;
                ((SettingsCallback) callback).onResult();
                sheet.dismiss();
                return;
        }
    }
}
