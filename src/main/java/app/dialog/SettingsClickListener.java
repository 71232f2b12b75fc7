/*
 * Routes clicks on the settings screen to one of many handlers, chosen by an integer action fixed
 * when the listener is built, so one class serves every settings row. Each branch that acts first
 * records the click through LanguageCodes.trackClick with the fragment's preference store. It then
 * does one of four things: flips a boolean preference, opens a single-choice dialog, shows a
 * bottom sheet, or starts an activity for a result. Toggles write the new value and then set the
 * switch from a fresh read of the preference, so the switch shows what was stored. Dialog rows and
 * sheets pass their outcome to listener and callback objects built around the same fragment.
 * Branches rely on the fragment's context, binding or activity, so a click is expected only while
 * the fragment is attached and its view exists.
 */
package app.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.databinding.FragmentSettingsBinding;
import com.rallanor.mxapplocker.release.R;
import com.rallanor.mxapplocker.ui.activities.HomeActivity;
import com.rallanor.mxapplocker.ui.activities.locks.PatternLockActivity;
import com.rallanor.mxapplocker.ui.activities.locks.PinLockActivity;
import com.rallanor.mxapplocker.utils.DeviceAdmin;

import app.home.listeners.DismissDialogListener;
import app.ui.sheets.DisableAdminSheet;
import app.ui.sheets.IntruderDisclosureSheet;
import app.ui.sheets.LockModeSheet;
import kotlin.collections.ArraysKt;
import buttons.DialogButtonListener;
import databinding.ActivityHomeBinding;
import app.dialogs.LockScreenDialogs;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.os.BundleKt;
import app.toast.ToastUtils;
import kotlin.Pair;
import util.LanguageCodes;

import java.util.Objects;

/**
 * Holds one instance per clickable setting. The pair of fragment and action is all of its state,
 * and neither changes after construction, so the same listener can stay attached and fire any
 * number of times.
 */
public final class SettingsClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values 0 to 20 have their own branches. Any other value,
     * whether negative or above 20, reaches the default branch, which toggles the full lock
     * screen.
     */
    public final int action;
    /**
     * The fragment whose preferences, binding, helpers and host activity every branch works
     * through. It is not checked here; each branch checks it when the click arrives.
     */
    public final SettingsFragment fragment;

    /**
     * Stores both values as given, with no range check on action. An unlisted code is only noticed
     * when a click runs the default branch.
     */
    public SettingsClickListener(SettingsFragment settingsFragment, int action) {
        this.action = action;
        this.fragment = settingsFragment;
    }

    /**
     * Runs exactly one branch per click. Every case ends in break, so no branch falls through into
     * the next.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Read once into a local so that all steps of a branch use the same fragment reference.
        SettingsFragment settingsFragment = this.fragment;
        switch (this.action) {
            case 0: {
                // checkNotNullParameter throws if the stored fragment is null, and the following
                // checkNotNullExpressionValue throws for a null view. Both run before any
                // preference or view is touched.
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // Records the click before the dialog is built. In branches guarded by a loading
                // or enabled test, this call sits inside the guard, so ignored clicks are never
                // recorded.
                LanguageCodes.trackClick(view, settingsFragment.getPrefs());
                // The names are literal strings, so these rows read the same whatever app language
                // is active.
                String[] allLanguageNames = {"English", "German", "Thailand", "French"};
                String[] allLanguageCodes = LanguageCodes.codes;
                // The highlighted row is the position of the stored language code (default "en")
                // in LanguageCodes.codes. That position is then used as an index into the name
                // array, so the two arrays are paired by position. ArraysKt.indexOf returns -1
                // when the stored code is absent, and that -1 is passed on as the selection.
                RadioListAdapter adapter = settingsFragment.createChoiceAdapter(ArraysKt.indexOf(allLanguageCodes, settingsFragment.getPrefs().getString("defaultLanguage", "en")), allLanguageNames);
                // requireContext throws if the fragment is detached, so the dialog is only built
                // while it is attached. The builder uses the app's dialog style.
                AlertDialog.Builder builder = new AlertDialog.Builder(settingsFragment.requireContext(), R.style.AlertDialogStyle);
                builder.setTitle(settingsFragment.getString(R.string.select_app_language));
                // Row taps go to OptionClickListener, built with the fragment, selector 0 and the
                // same name array. That lets the listener turn a tapped position back into a name.
                builder.setAdapter(adapter, new OptionClickListener(settingsFragment, 0, allLanguageNames));
                builder.create().show();
                break;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                LanguageCodes.trackClick(view, settingsFragment.getPrefs());
                // There are three outcomes. If the lock is flagged active and its service really
                // runs, the user is asked before stopping. Otherwise the service starts at once
                // when usage-stats access and overlay permission are both present. Otherwise the
                // user is sent to grant permissions. A stored active flag with a stopped service
                // fails the first test and goes on to the start path.
                if (settingsFragment.getPrefs().isAppLockActive() && settingsFragment.getServiceManager().isLockServiceRunning()) {
                    Context context = settingsFragment.requireContext();
                    // One StopAppLockerCallback backs both dialog buttons. The
                    // DialogButtonListener built with 0 serves cancel and the one built with 1
                    // serves confirm, so the callback learns which button was pressed.
                    StopAppLockerCallback stopCallback = new StopAppLockerCallback(settingsFragment);
                    String title = context.getString(R.string.confirm_stop_app_locker_title);
                    Intrinsics.checkNotNullExpressionValue(title, "context.getString(R.stri…rm_stop_app_locker_title)");
                    String message = context.getString(R.string.confirm_stop_app_locker_desc);
                    Intrinsics.checkNotNullExpressionValue(message, "context.getString(R.stri…irm_stop_app_locker_desc)");
                    String cancelText = context.getString(R.string.cancel);
                    Intrinsics.checkNotNullExpressionValue(cancelText, "context.getString(R.string.cancel)");
                    DialogButtonListener cancelListener = new DialogButtonListener(stopCallback, 0);
                    String confirmText = context.getString(R.string.confirm);
                    Intrinsics.checkNotNullExpressionValue(confirmText, "context.getString(R.string.confirm)");
                    LockScreenDialogs.showConfirmDialog(context, title, message, cancelText, cancelListener, confirmText, new DialogButtonListener(stopCallback, 1));
                } else if (settingsFragment.getPermissionHelper().hasUsageStatsAccess() && settingsFragment.getPermissionHelper().canDrawOverlays()) {
                    // Starts the service, then stores isAppLockActive as true, then refreshes the
                    // status. Any read of that flag during the refresh therefore already sees
                    // true.
                    settingsFragment.setAppLockerService(true);
                    settingsFragment.getPrefs().putBoolean("isAppLockActive", true);
                    settingsFragment.updateAppLockerStatus();
                    settingsFragment.logFeatureUsed("enable_app_lock");
                } else {
                    // The cast assumes the host activity is HomeActivity. Any other host makes
                    // this line throw ClassCastException.
                    HomeActivity homeActivity = (HomeActivity) settingsFragment.requireActivity();
                    ActivityHomeBinding activityHomeBinding = homeActivity.viewBinding;
                    // viewBinding is a late-initialised property. Reading it before the activity
                    // has set it throws UninitializedPropertyAccessException, so the code never
                    // goes on with a null binding.
                    if (activityHomeBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                        throw null;
                    }
                    // Brings page 0 of the home pager to the front before the permission request
                    // is posted.
                    activityHomeBinding.viewPager.setCurrentItem(0);
                    // The request travels as a fragment result under "requestKey" carrying
                    // shouldRequestPermission = true. Any listener registered for that key on the
                    // parent fragment manager receives it. Until such a listener exists, the
                    // fragment manager keeps the result pending.
                    Bundle bundle = BundleKt.bundleOf(new Pair("shouldRequestPermission", Boolean.TRUE));
                    FragmentManager fragmentManager = settingsFragment.getParentFragmentManager();
                    fragmentManager.setFragmentResult("requestKey", bundle);
                    if (FragmentManager.isLoggingEnabled(Log.VERBOSE)) {
                        Objects.toString(bundle);
                    }
                }
                break;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                LanguageCodes.trackClick(view, settingsFragment.getPrefs());
                // The default is true, so an unset key counts as on and the first click turns
                // dynamic backgrounds off.
                if (settingsFragment.getPrefs().getBoolean("dynamicLockScreenBG", true)) {
                    settingsFragment.getPrefs().putBoolean("dynamicLockScreenBG", false);
                    FragmentSettingsBinding binding = settingsFragment.binding;
                    // The binding is null when the fragment has no view. The check throws rather
                    // than touching a view that is gone; every later use of the binding repeats
                    // this guard.
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // Turning dynamic backgrounds off expands the custom background row so an
                    // image can be chosen. Turning them on collapses it again.
                    binding.sectionGeneral.customBgPref.expand();
                    settingsFragment.logFeatureUsed("disable_dynamic_lock_screen");
                } else {
                    settingsFragment.getPrefs().putBoolean("dynamicLockScreenBG", true);
                    FragmentSettingsBinding binding = settingsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.sectionGeneral.customBgPref.collapse();
                    settingsFragment.logFeatureUsed("enable_dynamic_lock_screen");
                }
                // After either branch the binding is checked again before the switch is updated.
                // This check fails the same way as the ones inside the branches.
                FragmentSettingsBinding binding = settingsFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The switch is set from a fresh read of the preference, not from the branch
                // taken. It therefore shows what is actually stored, which is the default true if
                // the key is missing.
                binding.sectionGeneral.dynamicBgPref.setChecked(settingsFragment.getPrefs().getBoolean("dynamicLockScreenBG", true));
                break;
            }
            case 3: {
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // The binding is needed before anything else here, because the loading flag lives
                // on the custom background row.
                FragmentSettingsBinding binding = settingsFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // While the custom background row is still loading, the click is ignored
                // completely: no tracking and no picker.
                if (!binding.sectionGeneral.customBgPref.loading) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    LanguageCodes.trackClick(view, settingsFragment.getPrefs());
                    Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intent.addCategory(Intent.CATEGORY_OPENABLE);
                    intent.setType("image/*");
                    // The request code is the one the fragment's result handling matches for the
                    // picked image. OPEN_DOCUMENT with the OPENABLE category limits the picker to
                    // images that can be opened as a stream.
                    settingsFragment.startActivityForResult(intent, SettingsFragment.BACKGROUND_IMAGE_REQUEST_CODE, null);
                }
                break;
            }
            case 4: {
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                LanguageCodes.trackClick(view, settingsFragment.getPrefs());
                // The default is true, so with no stored value the first click stores false and
                // logs the disabled event.
                if (settingsFragment.getPrefs().getBoolean("confirmLockNewInstalledApp", true)) {
                    settingsFragment.getPrefs().putBoolean("confirmLockNewInstalledApp", false);
                    settingsFragment.logFeatureUsed("disabled_lock_new_apps");
                } else {
                    settingsFragment.getPrefs().putBoolean("confirmLockNewInstalledApp", true);
                    settingsFragment.logFeatureUsed("enabled_lock_new_apps");
                }
                FragmentSettingsBinding binding = settingsFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.sectionAdvanced.confirmNewAppsPref.setChecked(settingsFragment.getPrefs().getBoolean("confirmLockNewInstalledApp", true));
                break;
            }
            case 5: {
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                LanguageCodes.trackClick(view, settingsFragment.getPrefs());
                // Unlike most toggles here, this key defaults to false, so the first click turns
                // the feature on. Turning it on expands the row that holds the extra options;
                // turning it off collapses that row.
                if (settingsFragment.getPrefs().getBoolean("isAppNotRespondingScreenEnabled", false)) {
                    settingsFragment.getPrefs().putBoolean("isAppNotRespondingScreenEnabled", false);
                    FragmentSettingsBinding binding = settingsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.sectionAdvanced.anrPref.collapse();
                    settingsFragment.logFeatureUsed("disabled_anr_screen_feature");
                } else {
                    settingsFragment.getPrefs().putBoolean("isAppNotRespondingScreenEnabled", true);
                    FragmentSettingsBinding binding = settingsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.sectionAdvanced.anrPref.expand();
                    settingsFragment.logFeatureUsed("enabled_anr_screen_feature");
                }
                FragmentSettingsBinding binding = settingsFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The checked state goes to anrSwitchPref while expand and collapse act on
                // anrPref. This branch keeps the two views in step.
                binding.sectionAdvanced.anrSwitchPref.setChecked(settingsFragment.getPrefs().getBoolean("isAppNotRespondingScreenEnabled", false));
                break;
            }
            case 6: {
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // The binding is read first because the enabled state of the ANR row decides
                // whether anything happens.
                FragmentSettingsBinding binding = settingsFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The delay picker opens only when the ANR row is enabled. A click on a disabled
                // row does nothing and is not tracked.
                if (binding.sectionAdvanced.anrPref.isEnabled()) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    LanguageCodes.trackClick(view, settingsFragment.getPrefs());
                    String[] allTimeNames = new String[5];
                    String oneSecond = settingsFragment.getString(R.string._1_second);
                    Intrinsics.checkNotNullExpressionValue(oneSecond, "getString(R.string._1_second)");
                    allTimeNames[0] = oneSecond;
                    String twoSeconds = settingsFragment.getString(R.string._2_seconds);
                    Intrinsics.checkNotNullExpressionValue(twoSeconds, "getString(R.string._2_seconds)");
                    allTimeNames[1] = twoSeconds;
                    String threeSeconds = settingsFragment.getString(R.string._3_seconds);
                    Intrinsics.checkNotNullExpressionValue(threeSeconds, "getString(R.string._3_seconds)");
                    allTimeNames[2] = threeSeconds;
                    String fiveSeconds = settingsFragment.getString(R.string._5_seconds);
                    Intrinsics.checkNotNullExpressionValue(fiveSeconds, "getString(R.string._5_seconds)");
                    allTimeNames[3] = fiveSeconds;
                    String tenSeconds = settingsFragment.getString(R.string._10_seconds);
                    Intrinsics.checkNotNullExpressionValue(tenSeconds, "getString(R.string._10_seconds)");
                    allTimeNames[4] = tenSeconds;
                    // The delay is stored in milliseconds, defaulting to 1000 when the key is
                    // unset.
                    long unlockDelay = settingsFragment.getPrefs().getLong("appNotRespondingDialogUnlockDelay", 1000L);
                    int selectedIndex = 0;
                    // Maps the stored delay to a row: 1000→0, 2000→1, 3000→2, 5000→3, 10000→4. Any
                    // other value also lands on row 0. For example, a stored 5000 passes the outer
                    // test, fails the 2000 and 3000 tests, and selects row 3.
                    if (unlockDelay != 1000) {
                        selectedIndex = unlockDelay == 2000 ? 1 : unlockDelay == 3000 ? 2 : unlockDelay == 5000 ? 3 : unlockDelay == 10000 ? 4 : 0;
                    }
                    RadioListAdapter adapter = settingsFragment.createChoiceAdapter(selectedIndex, allTimeNames);
                    AlertDialog.Builder builder = new AlertDialog.Builder(settingsFragment.requireContext(), R.style.AlertDialogStyle);
                    builder.setTitle(settingsFragment.getString(R.string.select_unlock_duration));
                    // Row taps go to SettingsOptionListener with selector 3. The same class serves
                    // the other pickers and the fingerprint confirmation with selectors 0, 1, 2, 4
                    // and 5.
                    builder.setAdapter(adapter, new SettingsOptionListener(settingsFragment, 3));
                    builder.create().show();
                }
                break;
            }
            case 7: {
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                LanguageCodes.trackClick(view, settingsFragment.getPrefs());
                // Row 0 is a label rather than a number; rows 1 to 4 stand for 100, 200, 500 and
                // 1000 ms.
                String[] allUnlockDurationText = new String[5];
                String maximumProtection = settingsFragment.getString(R.string.maximum_protection);
                Intrinsics.checkNotNullExpressionValue(maximumProtection, "getString(R.string.maximum_protection)");
                allUnlockDurationText[0] = maximumProtection;
                String hundredMs = settingsFragment.getString(R.string._100_ms);
                Intrinsics.checkNotNullExpressionValue(hundredMs, "getString(R.string._100_ms)");
                allUnlockDurationText[1] = hundredMs;
                String twoHundredMs = settingsFragment.getString(R.string._200_ms);
                Intrinsics.checkNotNullExpressionValue(twoHundredMs, "getString(R.string._200_ms)");
                allUnlockDurationText[2] = twoHundredMs;
                String fiveHundredMs = settingsFragment.getString(R.string._500_ms);
                Intrinsics.checkNotNullExpressionValue(fiveHundredMs, "getString(R.string._500_ms)");
                allUnlockDurationText[3] = fiveHundredMs;
                String thousandMs = settingsFragment.getString(R.string._1000_ms);
                Intrinsics.checkNotNullExpressionValue(thousandMs, "getString(R.string._1000_ms)");
                allUnlockDurationText[4] = thousandMs;
                // Read in milliseconds, defaulting to 300 when the key is unset.
                long delayTime = settingsFragment.getPrefs().getLong("lockScreenDelayTime", 300L);
                int selectedIndex = 0;
                // A stored 0, and any value other than 100, 200, 500 or 1000, selects row 0. For
                // example, 500 fails the 100 and 200 tests and selects row 3.
                if (delayTime != 0) {
                    selectedIndex = delayTime == 100 ? 1 : delayTime == 200 ? 2 : delayTime == 500 ? 3 : delayTime == 1000 ? 4 : 0;
                }
                RadioListAdapter adapter = settingsFragment.createChoiceAdapter(selectedIndex, allUnlockDurationText);
                AlertDialog.Builder builder = new AlertDialog.Builder(settingsFragment.requireContext(), R.style.AlertDialogStyle);
                builder.setTitle(settingsFragment.getString(R.string.select_lock_service_unlock_duration));
                // Row taps go to SettingsOptionListener with selector 0.
                builder.setAdapter(adapter, new SettingsOptionListener(settingsFragment, 0));
                builder.create().show();
                break;
            }
            case 8: {
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                LanguageCodes.trackClick(view, settingsFragment.getPrefs());
                // The default is true, so an unset key means start after reboot is on and the
                // first click disables it.
                if (settingsFragment.getPrefs().getBoolean("startAfterReboot", true)) {
                    settingsFragment.getPrefs().putBoolean("startAfterReboot", false);
                    settingsFragment.logFeatureUsed("disable_boot_service");
                } else {
                    settingsFragment.getPrefs().putBoolean("startAfterReboot", true);
                    settingsFragment.logFeatureUsed("enable_boot_service");
                }
                FragmentSettingsBinding binding = settingsFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.sectionAdvanced.startAfterRebootPref.setChecked(settingsFragment.getPrefs().getBoolean("startAfterReboot", true));
                break;
            }
            case 9: {
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                LanguageCodes.trackClick(view, settingsFragment.getPrefs());
                // This key also defaults to true, so an unset key is treated as on and the first
                // click turns per-session locking off.
                if (settingsFragment.getPrefs().getBoolean("lockAppsPerSession", true)) {
                    settingsFragment.getPrefs().putBoolean("lockAppsPerSession", false);
                    settingsFragment.logFeatureUsed("disable_lock_per_session");
                } else {
                    settingsFragment.getPrefs().putBoolean("lockAppsPerSession", true);
                    settingsFragment.logFeatureUsed("enable_lock_per_session");
                }
                FragmentSettingsBinding binding = settingsFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.sectionAdvanced.lockPerSessionPref.setChecked(settingsFragment.getPrefs().getBoolean("lockAppsPerSession", true));
                break;
            }
            case 10: {
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                LanguageCodes.trackClick(view, settingsFragment.getPrefs());
                // When device admin is already active, the click offers removal through a sheet.
                // Otherwise it asks the system to grant admin rights.
                if (settingsFragment.getPermissionHelper().isDeviceAdminActive()) {
                    // The host must be an AppCompatActivity for the cast to succeed. The sheet
                    // goes on the activity's support fragment manager, not the fragment's own.
                    FragmentActivity activity = (AppCompatActivity) settingsFragment.requireActivity();
                    // SettingsCallback with selector 0 receives the admin sheet's result. The same
                    // class with selector 1 serves the lock mode sheet, and with 2 the intruder
                    // disclosure sheet.
                    SettingsCallback callback = new SettingsCallback(settingsFragment, 0);
                    DisableAdminSheet disableAdminSheet = new DisableAdminSheet();
                    disableAdminSheet.show(activity.getSupportFragmentManager(), disableAdminSheet.getTag());
                    // The callback is assigned after show(). show() only schedules a fragment
                    // transaction, so the field is set before the sheet can appear and report
                    // back.
                    disableAdminSheet.resultCallback = callback;
                } else {
                    settingsFragment.getPermissionHelper();
                    Context context = settingsFragment.requireContext();
                    // The component names this app's DeviceAdmin receiver, which the system screen
                    // asks the user to activate. The explanation extra supplies the text shown on
                    // that screen.
                    ComponentName componentName = new ComponentName(context, DeviceAdmin.class);
                    Intent intent = new Intent(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN);
                    intent.putExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN, componentName);
                    intent.putExtra(DevicePolicyManager.EXTRA_ADD_EXPLANATION, context.getString(R.string.device_admin_msg));
                    // Where no activity handles ADD_DEVICE_ADMIN the launch throws, and the catch
                    // turns any such failure into a toast instead of a crash. On success the
                    // result comes back with DEVICE_ADMIN_REQUEST_CODE.
                    try {
                        settingsFragment.startActivityForResult(intent, SettingsFragment.DEVICE_ADMIN_REQUEST_CODE, null);
                    } catch (Exception e) {
                        String notSupported = context.getResources().getString(R.string.device_admin_not_supported);
                        Intrinsics.checkNotNullExpressionValue(notSupported, "context.resources.getStr…vice_admin_not_supported)");
                        ToastUtils.show(context, notSupported);
                    }
                }
                break;
            }
            case 11: {
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                LanguageCodes.trackClick(view, settingsFragment.getPrefs());
                // There are three paths. With capture on, it is turned off at once. With capture
                // off and the disclosure already accepted, the camera permission is requested
                // directly. Otherwise the disclosure sheet comes first. No path in this branch
                // writes the preference as true.
                if (settingsFragment.getPrefs().isIntruderCaptureEnabled()) {
                    settingsFragment.getPrefs().putBoolean("intruderStatus", false);
                    FragmentSettingsBinding binding = settingsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The switch is refreshed from isIntruderCaptureEnabled right after the write,
                    // so it shows whatever that getter now reports.
                    binding.sectionAdvanced.intruderPref.setChecked(settingsFragment.getPrefs().isIntruderCaptureEnabled());
                    settingsFragment.logFeatureUsed("disabled_intruders");
                    // The wrong-attempts info is refreshed after disabling. The picker behind that
                    // row (action 13) opens only while capture is enabled.
                    settingsFragment.updateWrongAttemptsInfo();
                } else if (settingsFragment.getPrefs().getBoolean("hasAcceptedIntruderDisclosure", false)) {
                    settingsFragment.requestCameraPermission();
                } else {
                    FragmentActivity activity = (AppCompatActivity) settingsFragment.requireActivity();
                    // SettingsCallback with selector 2 receives the disclosure sheet's outcome.
                    SettingsCallback callback = new SettingsCallback(settingsFragment, 2);
                    IntruderDisclosureSheet intruderDisclosureSheet = new IntruderDisclosureSheet();
                    // The disclosure sheet must not be dismissable without a choice
                    intruderDisclosureSheet.setCancelable(false);
                    // getDialog() is set only once the sheet has built its dialog and is null before
                    // show(), so the cancelable flag is what keeps a newly built dialog
                    // non-cancelable.
                    Dialog dialog = intruderDisclosureSheet.getDialog();
                    if (dialog != null) {
                        dialog.setCancelable(false);
                    }
                    intruderDisclosureSheet.show(activity.getSupportFragmentManager(), intruderDisclosureSheet.getTag());
                    // As with the admin sheet, the callback is set just after show(), before the
                    // scheduled transaction runs.
                    intruderDisclosureSheet.resultCallback = callback;
                }
                break;
            }
            case 12: {
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                LanguageCodes.trackClick(view, settingsFragment.getPrefs());
                // The lock mode is chosen through a sheet handled by SettingsCallback selector 1.
                // Unlike action 14, no current value is read first.
                FragmentActivity activity = (AppCompatActivity) settingsFragment.requireActivity();
                SettingsCallback callback = new SettingsCallback(settingsFragment, 1);
                LockModeSheet lockModeSheet = new LockModeSheet();
                lockModeSheet.show(activity.getSupportFragmentManager(), lockModeSheet.getTag());
                lockModeSheet.resultCallback = callback;
                break;
            }
            case 13: {
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                // The wrong-attempt count picker opens only while intruder capture is enabled.
                // Otherwise the click is ignored and not tracked.
                if (settingsFragment.getPrefs().isIntruderCaptureEnabled()) {
                    Intrinsics.checkNotNullExpressionValue(view, "it");
                    LanguageCodes.trackClick(view, settingsFragment.getPrefs());
                    String[] allTimeNames = new String[5];
                    String oneTime = settingsFragment.getString(R.string._1_time);
                    Intrinsics.checkNotNullExpressionValue(oneTime, "getString(R.string._1_time)");
                    allTimeNames[0] = oneTime;
                    String twoTimes = settingsFragment.getString(R.string._2_times);
                    Intrinsics.checkNotNullExpressionValue(twoTimes, "getString(R.string._2_times)");
                    allTimeNames[1] = twoTimes;
                    String threeTimes = settingsFragment.getString(R.string._3_times);
                    Intrinsics.checkNotNullExpressionValue(threeTimes, "getString(R.string._3_times)");
                    allTimeNames[2] = threeTimes;
                    String fourTimes = settingsFragment.getString(R.string._4_times);
                    Intrinsics.checkNotNullExpressionValue(fourTimes, "getString(R.string._4_times)");
                    allTimeNames[3] = fourTimes;
                    String fiveTimes = settingsFragment.getString(R.string._5_times);
                    Intrinsics.checkNotNullExpressionValue(fiveTimes, "getString(R.string._5_times)");
                    allTimeNames[4] = fiveTimes;
                    // Stored as a plain count with default 3, so an unset key highlights row 2.
                    int wrongAttempts = settingsFragment.getPrefs().getInt("wrongAttemptsForClick", 3);
                    int selectedIndex = 0;
                    // Counts 1 to 5 map to rows 0 to 4. Any other count, such as 0 or 7,
                    // highlights row 0.
                    if (wrongAttempts != 1) {
                        selectedIndex = wrongAttempts == 2 ? 1 : wrongAttempts == 3 ? 2 : wrongAttempts == 4 ? 3 : wrongAttempts == 5 ? 4 : 0;
                    }
                    RadioListAdapter adapter = settingsFragment.createChoiceAdapter(selectedIndex, allTimeNames);
                    AlertDialog.Builder builder = new AlertDialog.Builder(settingsFragment.requireContext(), R.style.AlertDialogStyle);
                    builder.setTitle(settingsFragment.getString(R.string.select_wrong_attempts));
                    // Row taps go to SettingsOptionListener with selector 4.
                    builder.setAdapter(adapter, new SettingsOptionListener(settingsFragment, 4));
                    builder.create().show();
                }
                break;
            }
            case 14: {
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                LanguageCodes.trackClick(view, settingsFragment.getPrefs());
                // These literal strings are also the stored values. indexOf compares them with
                // getLockMode, and action 16 tests the same two strings.
                String[] allLockModes = {"Pattern", "Pin"};
                // A stored mode that is neither "Pattern" nor "Pin" gives -1, which is passed on
                // as the selected index.
                int selectedIndex = ArraysKt.indexOf(allLockModes, settingsFragment.getPrefs().getLockMode());
                AlertDialog.Builder builder = new AlertDialog.Builder(settingsFragment.requireContext(), R.style.AlertDialogStyle);
                RadioListAdapter adapter = settingsFragment.createChoiceAdapter(selectedIndex, allLockModes);
                builder.setTitle(settingsFragment.getString(R.string.select_lock_mode));
                // This OptionClickListener is built from the mode array and the fragment, so a
                // tapped position maps straight to "Pattern" or "Pin".
                builder.setAdapter(adapter, new OptionClickListener(allLockModes, settingsFragment));
                builder.create().show();
                break;
            }
            case 15: {
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                LanguageCodes.trackClick(view, settingsFragment.getPrefs());
                // Only three rows, for 1, 3 and 5 retries, built from the same count strings the
                // wrong-attempts picker uses.
                String[] allUnlockRetryTimeNames = {settingsFragment.getString(R.string._1_time), settingsFragment.getString(R.string._3_times), settingsFragment.getString(R.string._5_times)};
                // The default is 3 when the key is unset, which highlights row 1.
                int retryCount = settingsFragment.getPrefs().getInt("unlockRetryCount", 3);
                int selectedIndex;
                // Maps 1→0, 3→1, 5→2, and any other count to 0. For example, a stored 5 fails the
                // first two tests and selects row 2.
                if (retryCount == 1) {
                    selectedIndex = 0;
                } else if (retryCount != 3) {
                    selectedIndex = retryCount != 5 ? 0 : 2;
                } else {
                    selectedIndex = 1;
                }
                RadioListAdapter adapter = settingsFragment.createChoiceAdapter(selectedIndex, allUnlockRetryTimeNames);
                AlertDialog.Builder builder = new AlertDialog.Builder(settingsFragment.requireContext(), R.style.AlertDialogStyle);
                builder.setTitle(settingsFragment.getString(R.string.retry_unlock));
                // Row taps go to SettingsOptionListener with selector 1.
                builder.setAdapter(adapter, new SettingsOptionListener(settingsFragment, 1));
                builder.create().show();
                break;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                LanguageCodes.trackClick(view, settingsFragment.getPrefs());
                // Only the two known modes launch anything. Any other stored mode leaves the click
                // with no effect beyond the tracking already done.
                String lockMode = settingsFragment.getPrefs().getLockMode();
                boolean isPattern = Intrinsics.areEqual(lockMode, "Pattern");
                // Both lock activities are started with the fragment's changePasswordRequestCode,
                // so either one's result arrives under the same code.
                int changePasswordRequestCode = settingsFragment.changePasswordRequestCode;
                if (isPattern) {
                    Intent intent = new Intent(settingsFragment.requireContext(), PatternLockActivity.class);
                    // The taskMode extra with CHANGE_PASSWORD is what both lock activities receive
                    // for this flow.
                    intent.putExtra("taskMode", "CHANGE_PASSWORD");
                    settingsFragment.startActivityForResult(intent, changePasswordRequestCode, null);
                } else if (Intrinsics.areEqual(lockMode, "Pin")) {
                    Intent intent = new Intent(settingsFragment.requireContext(), PinLockActivity.class);
                    intent.putExtra("taskMode", "CHANGE_PASSWORD");
                    settingsFragment.startActivityForResult(intent, changePasswordRequestCode, null);
                }
                break;
            }
            case 17: {
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                LanguageCodes.trackClick(view, settingsFragment.getPrefs());
                // Disabling needs confirmation while enabling happens at once. The default is
                // true, so an unset key counts as enabled and the first click opens the
                // confirmation dialog.
                if (settingsFragment.getPrefs().getBoolean("isFingerPrintEnabled", true)) {
                    Context context = settingsFragment.requireContext();
                    String title = settingsFragment.getString(R.string.confirm_disabling_finger_print_title);
                    Intrinsics.checkNotNullExpressionValue(title, "getString(R.string.confi…bling_finger_print_title)");
                    String info = settingsFragment.getString(R.string.confirm_disabling_finger_print_info);
                    Intrinsics.checkNotNullExpressionValue(info, "getString(R.string.confi…abling_finger_print_info)");
                    String cancelText = settingsFragment.getString(R.string.cancel);
                    Intrinsics.checkNotNullExpressionValue(cancelText, "getString(R.string.cancel)");
                    // Cancel only dismisses the dialog. Writing false is left to the confirm
                    // button's SettingsOptionListener with selector 5.
                    DismissDialogListener dismissDialogListener = new DismissDialogListener(3);
                    String confirmText = settingsFragment.getString(R.string.confirm);
                    Intrinsics.checkNotNullExpressionValue(confirmText, "getString(R.string.confirm)");
                    LockScreenDialogs.showConfirmDialog(context, title, info, cancelText, dismissDialogListener, confirmText, new SettingsOptionListener(settingsFragment, 5));
                } else {
                    settingsFragment.getPrefs().putBoolean("isFingerPrintEnabled", true);
                    FragmentSettingsBinding binding = settingsFragment.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // The switch is set to true directly rather than re-read, because true was
                    // written just above.
                    binding.sectionLock.fingerprintPref.setChecked(true);
                    settingsFragment.logFeatureUsed("enable_fingerprint");
                }
                break;
            }
            case 18: {
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                LanguageCodes.trackClick(view, settingsFragment.getPrefs());
                // The default is false, so the first click on an unset key turns automatic pattern
                // checking on.
                if (settingsFragment.getPrefs().getBoolean("isAutoCheckPattern", false)) {
                    settingsFragment.getPrefs().putBoolean("isAutoCheckPattern", false);
                } else {
                    settingsFragment.getPrefs().putBoolean("isAutoCheckPattern", true);
                }
                FragmentSettingsBinding binding = settingsFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.sectionLock.autoCheckPatternPref.setChecked(settingsFragment.getPrefs().getBoolean("isAutoCheckPattern", false));
                // The same event name is logged whichever way the toggle went, unlike the other
                // toggles, which log distinct enable and disable events.
                settingsFragment.logFeatureUsed("auto_check_pattern");
                break;
            }
            case 19: {
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                LanguageCodes.trackClick(view, settingsFragment.getPrefs());
                // The default is true, so the first click on an unset key turns haptic feedback
                // off.
                if (settingsFragment.getPrefs().getBoolean("isHapticFeedbackEnabled", true)) {
                    settingsFragment.getPrefs().putBoolean("isHapticFeedbackEnabled", false);
                    settingsFragment.logFeatureUsed("disable_haptic_feedback");
                } else {
                    settingsFragment.getPrefs().putBoolean("isHapticFeedbackEnabled", true);
                    settingsFragment.logFeatureUsed("enable_haptic_feedback");
                }
                FragmentSettingsBinding binding = settingsFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding.sectionLock.hapticPref.setChecked(settingsFragment.getPrefs().getBoolean("isHapticFeedbackEnabled", true));
                break;
            }
            case 20: {
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                LanguageCodes.trackClick(view, settingsFragment.getPrefs());
                String[] allThemeModeNames = new String[3];
                String systemMode = settingsFragment.getString(R.string.system_mode);
                Intrinsics.checkNotNullExpressionValue(systemMode, "getString(R.string.system_mode)");
                allThemeModeNames[0] = systemMode;
                String lightMode = settingsFragment.getString(R.string.light_mode);
                Intrinsics.checkNotNullExpressionValue(lightMode, "getString(R.string.light_mode)");
                allThemeModeNames[1] = lightMode;
                String darkMode = settingsFragment.getString(R.string.dark_mode);
                Intrinsics.checkNotNullExpressionValue(darkMode, "getString(R.string.dark_mode)");
                allThemeModeNames[2] = darkMode;
                // getThemeMode supplies the stored value; nothing is written until a row is tapped
                // in the dialog.
                String themeMode = settingsFragment.getPrefs().getThemeMode();
                int selectedIndex = 0;
                // The stored theme mode is compared with the values the dialog stores (System,
                // Light, Dark) in any language. A value matching none of them highlights row 0.
                if (!Intrinsics.areEqual(themeMode, "System")) {
                    if (Intrinsics.areEqual(themeMode, "Light")) {
                        selectedIndex = 1;
                    } else if (Intrinsics.areEqual(themeMode, "Dark")) {
                        selectedIndex = 2;
                    }
                }
                RadioListAdapter adapter = settingsFragment.createChoiceAdapter(selectedIndex, allThemeModeNames);
                AlertDialog.Builder builder = new AlertDialog.Builder(settingsFragment.requireContext(), R.style.AlertDialogStyle);
                builder.setTitle(settingsFragment.getString(R.string.select_theme_mode));
                // Row taps go to SettingsOptionListener with selector 2.
                builder.setAdapter(adapter, new SettingsOptionListener(settingsFragment, 2));
                builder.create().show();
                break;
            }
            // Handles every action not listed above, including negative codes and anything above
            // 20, by toggling the full lock screen, whose default is true.
            default: {
                Intrinsics.checkNotNullParameter(settingsFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(view, "it");
                LanguageCodes.trackClick(view, settingsFragment.getPrefs());
                if (settingsFragment.getPrefs().getBoolean("isFullLockScreenEnabled", true)) {
                    settingsFragment.getPrefs().putBoolean("isFullLockScreenEnabled", false);
                    settingsFragment.logFeatureUsed("disable_full_screen_lock");
                } else {
                    settingsFragment.getPrefs().putBoolean("isFullLockScreenEnabled", true);
                    settingsFragment.logFeatureUsed("enable_full_screen_lock");
                }
                FragmentSettingsBinding binding = settingsFragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The switch is refreshed from the value just stored; the default true applies if
                // the key is missing.
                binding.sectionGeneral.fullLockScreenPref.setChecked(settingsFragment.getPrefs().getBoolean("isFullLockScreenEnabled", true));
                break;
            }
        }
    }
}
