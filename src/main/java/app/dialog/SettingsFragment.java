/*
 * Settings page that shows each stored preference on a row view and responds to taps through
 * per-row listeners. onCreateView looks up every row through ROW_IDS, so rows[i] and click case i
 * always share an index; it then wraps the rows in three section bindings and fills them with
 * refreshRows. onResume fills them again, so changes made elsewhere show on return. The
 * preferences, the device-admin checker and the tracker are created lazily from the application
 * context. Results from the lock-mode, device-admin and background-image screens and from the
 * camera permission arrive through onActivityResult and onRequestPermissionsResult.
 */
package app.dialog;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.databinding.FragmentSettingsBinding;
import com.rallanor.mxapplocker.release.R;
import com.rallanor.mxapplocker.services.LockingService;
import com.rallanor.mxapplocker.ui.application.MyApp;
import com.rallanor.mxapplocker.ui.customViews.PrefView;

import app.applocker.DeviceSecurityChecker;
import app.applocker.MixpanelTracker;
import app.applocker2.LockServiceManager;
import settings.AppSettings;
import util.LanguageCodes;
import viewbinding.AdvancedPrefsBinding;
import viewbinding.GeneralPrefsBinding;
import viewbinding.LockScreenPrefsBinding;

/**
 * Settings page (page 3 of the home pager). Each row of fragment_settings is bound by
 * ViewUtils.setOptionClickListener to the SettingsClickListener case of the same number; the rows
 * show what is stored in the "AppSettings" preferences.
 */
public final class SettingsFragment extends Fragment {
    /**
     * The order is an index contract: position i here is rows[i], click case i and the index used
     * by refreshRows and the update methods (0 language, 1 locker, 7 lock delay, 13 wrong
     * attempts, 14 lock mode, 15 unlock retry). Reordering this array breaks all of them.
     */
    private static final int[] ROW_IDS = {R.id.prefLanguage, R.id.prefAppLocker, R.id.prefDynamicBg, R.id.prefCustomBg,
            R.id.prefConfirmNewApps, R.id.prefAnrScreen, R.id.prefAnrDelay, R.id.prefLockDelay, R.id.prefStartAfterReboot,
            R.id.prefLockPerSession, R.id.prefDeviceAdmin, R.id.prefIntruder, R.id.prefSecurityQuestions,
            R.id.prefWrongAttempts, R.id.prefLockMode, R.id.prefUnlockRetry, R.id.prefChangePassword, R.id.prefFingerprint,
            R.id.prefAutoCheckPattern, R.id.prefHaptic, R.id.prefTheme, R.id.prefFullLockScreen};
    /**
     * Indexed by the position of the stored code in LanguageCodes.codes, so both arrays must list
     * the languages in the same order.
     */
    static final String[] LANGUAGE_NAMES = {"English", "German", "Thailand", "French"};
    /**
     * These request codes must differ from each other and from changePasswordRequestCode (1002),
     * so onActivityResult can tell the results apart.
     */
    static final int LOCK_MODE_REQUEST_CODE = 1004;
    static final int CAMERA_REQUEST_CODE = 1005;
    static final int DEVICE_ADMIN_REQUEST_CODE = 1003;
    static final int BACKGROUND_IMAGE_REQUEST_CODE = 7001;

    public FragmentSettingsBinding binding;
    public int changePasswordRequestCode = 1002;
    // Lock mode chosen in the dialog; stored once its new password has been set.
    public String pendingLockMode;
    /**
     * Filled by onCreateView and null before it runs, so refreshRows and the update methods must
     * not be called earlier.
     */
    public final PrefView[] rows = new PrefView[ROW_IDS.length];
    private AppSettings appSettings;
    private DeviceSecurityChecker permissionHelper;
    private MixpanelTracker tracker;

    /**
     * Created on first use from the application context, so it outlives the hosting activity;
     * requireContext throws when the fragment is not attached.
     */
    public AppSettings getAppSettings() {
        if (appSettings == null) {
            appSettings = new AppSettings(requireContext().getApplicationContext());
        }
        return appSettings;
    }

    /**
     * Returns the same object as getAppSettings; callers use both names.
     */
    public AppSettings getPrefs() {
        return getAppSettings();
    }

    /**
     * One static LockServiceManager is shared across the app and created on first call; its
     * context is reset to the application context on every call, so this path never leaves it
     * holding an activity.
     */
    public LockServiceManager getServiceManager() {
        if (LockServiceManager.instance == null) {
            LockServiceManager.instance = new LockServiceManager();
        }
        LockServiceManager.instance.context = requireContext().getApplicationContext();
        return LockServiceManager.instance;
    }

    public DeviceSecurityChecker getPermissionHelper() {
        if (permissionHelper == null) {
            permissionHelper = new DeviceSecurityChecker(requireContext().getApplicationContext());
        }
        return permissionHelper;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_settings, container, false);
        for (int i = 0; i < ROW_IDS.length; i++) {
            rows[i] = root.findViewById(ROW_IDS[i]);
            // Each row gets the listener for its own index; a row missing from fragment_settings
            // would be null here.
            ViewUtils.setOptionClickListener(this, i, rows[i]);
        }
        // The section bindings reuse rows already found. For example, general gets rows 20, 2, 3,
        // 21, 0 and 1, which are theme, dynamic background, custom background, full lock screen,
        // language and app locker in ROW_IDS order.
        GeneralPrefsBinding general = new GeneralPrefsBinding(root.findViewById(R.id.sectionGeneral), rows[20], rows[2], rows[3], rows[21], rows[0], rows[1]);
        LockScreenPrefsBinding lock = new LockScreenPrefsBinding(root.findViewById(R.id.sectionLock), rows[18], rows[16], rows[17], rows[19]);
        AdvancedPrefsBinding advanced = new AdvancedPrefsBinding(root.findViewById(R.id.sectionAdvanced), rows[4], rows[5],
                rows[6], rows[8], rows[9], rows[10], rows[11]);
        binding = new FragmentSettingsBinding(root, advanced, lock, general);
        // Fills the rows before returning, so the first frame already shows the stored values.
        refreshRows();
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the refresh when no view has been built, because the rows would still be null.
        if (binding != null) {
            refreshRows();
        }
    }

    /** Shows every stored value on its row. */
    public void refreshRows() {
        AppSettings prefs = getPrefs();
        // A stored code not found in LanguageCodes.codes gives -1, which is clamped to 0 so the
        // row shows the first name; a code at index 2 shows "Thailand".
        int language = indexOf(prefs.getString("defaultLanguage", "en"), LanguageCodes.codes);
        rows[0].setInfo(LANGUAGE_NAMES[Math.max(language, 0)]);
        updateAppLockerStatus();
        boolean dynamicBg = prefs.getBoolean("dynamicLockScreenBG", true);
        rows[2].setChecked(dynamicBg);
        // With the dynamic background on, the custom-background row (3) is collapsed; with it off,
        // that row is expanded.
        if (dynamicBg) {
            rows[3].collapse();
        } else {
            rows[3].expand();
        }
        rows[4].setChecked(prefs.getBoolean("confirmLockNewInstalledApp", true));
        // The ANR delay row (6) is expanded only while the ANR screen is enabled, and that setting
        // defaults to off.
        boolean anr = prefs.getBoolean("isAppNotRespondingScreenEnabled", false);
        rows[5].setChecked(anr);
        if (anr) {
            rows[6].expand();
        } else {
            rows[6].collapse();
        }
        updateAnrUnlockInfo();
        updateLockDelayInfo();
        rows[8].setChecked(prefs.getBoolean("startAfterReboot", true));
        rows[9].setChecked(prefs.getBoolean("lockAppsPerSession", true));
        // Read from the device-admin state, not from preferences, so it reflects changes made in
        // the system settings.
        rows[10].setChecked(getPermissionHelper().isDeviceAdminActive());
        rows[11].setChecked(prefs.isIntruderCaptureEnabled());
        updateWrongAttemptsInfo();
        rows[12].setInfo(prefs.hasSecurityAnswers() ? getString(R.string.pref_security_questions_set) : getString(R.string.not_set));
        rows[14].setInfo(prefs.getLockMode());
        updateUnlockRetryInfo();
        rows[17].setChecked(prefs.getBoolean("isFingerPrintEnabled", true));
        rows[18].setChecked(prefs.getBoolean("isAutoCheckPattern", false));
        rows[19].setChecked(prefs.getBoolean("isHapticFeedbackEnabled", true));
        // Shows the stored theme mode followed by a space and the R.string.mode text.
        rows[20].setInfo(prefs.getThemeMode() + " " + getString(R.string.mode));
        rows[21].setChecked(prefs.getBoolean("isFullLockScreenEnabled", true));
    }

    /**
     * Linear search that uses equals on each element and returns the first matching index, or -1;
     * value may be null and then matches nothing, but the elements must be non-null.
     */
    static int indexOf(Object value, Object[] values) {
        for (int i = 0; i < values.length; i++) {
            if (values[i].equals(value)) {
                return i;
            }
        }
        return -1;
    }

    /** Single-choice list adapter for the option dialogs, with row selectedIndex checked. */
    public RadioListAdapter createChoiceAdapter(int selectedIndex, String[] items) {
        return new RadioListAdapter(items, selectedIndex, requireContext());
    }

    public void logFeatureUsed(String feature) {
        // The tracker is built on the first event and then reused; requireContext means events can
        // only be logged while the fragment is attached.
        if (tracker == null) {
            tracker = new MixpanelTracker(requireContext());
        }
        tracker.trackEvent(feature);
    }

    public void setAppLockerService(boolean start) {
        if (start) {
            // A running service read isAppLockActive when it was created: replace it with one
            // created after this tap, which reads the value stored right after this call.
            requireContext().stopService(new Intent(requireContext(), LockingService.class));
            getServiceManager().startLockService();
        } else {
            getServiceManager().cancelRestart();
            requireContext().stopService(new Intent(requireContext(), LockingService.class));
        }
    }

    public void updateAppLockerStatus() {
        boolean active = getPrefs().isAppLockActive();
        // The switch and the status text both follow isAppLockActive, so they always agree after
        // this call.
        rows[1].setChecked(active);
        rows[1].setInfo(getString(active ? R.string.pref_app_locker_running : R.string.pref_app_locker_stopped));
    }

    public void updateWrongAttemptsInfo() {
        boolean capture = getPrefs().isIntruderCaptureEnabled();
        int[] names = {R.string._1_time, R.string._2_times, R.string._3_times, R.string._4_times, R.string._5_times};
        int attempts = getPrefs().getInt("wrongAttemptsForClick", 3);
        // Values 1 to 5 map to names[attempts - 1], so the default of 3 shows _3_times; any other
        // value shows the bare number.
        rows[13].setInfo(attempts >= 1 && attempts <= 5 ? getString(names[attempts - 1]) : String.valueOf(attempts));
        // The row is enabled only while intruder capture is on.
        rows[13].setEnabled(capture);
    }

    public void updateLockDelayInfo() {
        long delay = getPrefs().getLong("lockScreenDelayTime", 300L);
        // Only 0, 100, 200, 500 and 1000 ms have names, and 0 reads as maximum protection; any
        // other value, including the 300 ms default, falls to 0 and shows as a number, for example
        // "300 ms".
        int name = delay == 0 ? R.string.maximum_protection : delay == 100 ? R.string._100_ms : delay == 200 ? R.string._200_ms
                : delay == 500 ? R.string._500_ms : delay == 1000 ? R.string._1000_ms : 0;
        rows[7].setInfo(name != 0 ? getString(name) : delay + " ms");
    }

    public void updateUnlockRetryInfo() {
        int count = getPrefs().getInt("unlockRetryCount", 3);
        // Only the counts 1, 3 and 5 have names; a stored 2, for example, shows as "2".
        int name = count == 1 ? R.string._1_time : count == 3 ? R.string._3_times : count == 5 ? R.string._5_times : 0;
        rows[15].setInfo(name != 0 ? getString(name) : String.valueOf(count));
    }

    public void updateAnrUnlockInfo() {
        long delay = getPrefs().getLong("appNotRespondingDialogUnlockDelay", 1000L);
        // The 1000 ms default shows as _1_second; an unnamed value such as 1500 shows as "1500
        // ms".
        int name = delay == 1000 ? R.string._1_second : delay == 2000 ? R.string._2_seconds : delay == 3000 ? R.string._3_seconds
                : delay == 5000 ? R.string._5_seconds : delay == 10000 ? R.string._10_seconds : 0;
        rows[6].setInfo(name != 0 ? getString(name) : delay + " ms");
    }

    public void requestCameraPermission() {
        // If permission is already granted, capture is enabled at once; otherwise the answer
        // arrives in onRequestPermissionsResult with CAMERA_REQUEST_CODE.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            enableIntruderCapture();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA}, CAMERA_REQUEST_CODE);
        }
    }

    private void enableIntruderCapture() {
        getPrefs().putBoolean("intruderStatus", true);
        rows[11].setChecked(true);
        logFeatureUsed("enabled_intruders");
        // Refreshed last, because the wrong-attempts row's enabled state depends on capture being
        // on.
        updateWrongAttemptsInfo();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A denied or cancelled request, where grantResults is empty, leaves capture off and the
        // row unchanged.
        if (requestCode == CAMERA_REQUEST_CODE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            enableIntruderCapture();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without a built view there are no rows to update, so the result is dropped.
        if (binding == null) {
            return;
        }
        if (requestCode == DEVICE_ADMIN_REQUEST_CODE) {
            // Runs synchronously here, before the admin check below.
            new SettingsRunnable(this, 0).run();
            if (getPermissionHelper().isDeviceAdminActive()) {
                logFeatureUsed("enabled_admin_perm");
            }
        } else if (requestCode == LOCK_MODE_REQUEST_CODE && resultCode == Activity.RESULT_OK && pendingLockMode != null) {
            // Reached only on RESULT_OK with a pending mode, so a cancelled password change keeps
            // the old mode.
            getPrefs().putString("appLockType", pendingLockMode);
            rows[14].setInfo(pendingLockMode);
            logFeatureUsed("change_lock_mode");
        } else if (requestCode == BACKGROUND_IMAGE_REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri image = data.getData();
            try {
                // Asks for a lasting read grant, so the stored URI can still be opened after a
                // restart.
                requireContext().getContentResolver().takePersistableUriPermission(image, Intent.FLAG_GRANT_READ_URI_PERMISSION);
            } catch (SecurityException e) {
                // Not a persistable grant; the image stays readable for this session only.
            }
            // Stored as the URI's string form even when the grant above failed.
            getPrefs().putString("lockScreenBGUri", image.toString());
            logFeatureUsed("custom_lock_screen_bg");
        }
    }

    /** Restarts the app's screens from the launcher so a new theme or language applies. */
    public void restartApp() {
        Context app = requireContext().getApplicationContext();
        if (app instanceof MyApp) {
            ((MyApp) app).applyLocale();
            ((MyApp) app).applyTheme();
        }
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        if (intent != null) {
            // CLEAR_TASK together with NEW_TASK removes the existing task's activities, so the
            // launcher screen starts a fresh task.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        // Runs whether or not a launch intent was found.
        requireActivity().finish();
    }
}
