/*
 * Runs a three-step credential state machine shared by the concrete lock screens: subclasses
 * supply the layout, the lock type and the input reset, and report each finished entry to
 * onCredentialEntered, which checks it against a stored SHA-256 hash or collects a new one twice.
 * onCreate reads the intent extras, picks the starting step and may start a fingerprint prompt. A
 * broadcast receiver registered between onStart and onStop passes penalty countdowns to updateEta,
 * which sets penaltyActive to block entry. All lasting state lives in appSettings: the hashes, the
 * wrong-attempt counter and the penalty timestamp the penalty service also reads.
 */
package app.lock;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.rallanor.mxapplocker.release.R;
import com.rallanor.mxapplocker.services.WrongAttemptsControllerService;
import com.rallanor.mxapplocker.ui.activities.HomeActivity;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import app.applocker.BiometricChecker;
import app.applocker.FingerprintAuthCallback;
import app.applocker.FingerprintCancelListener;
import app.applocker.IntruderPhotoCallback;
import app.home.listeners.HiltBaseActivity;
import app.report.ReportBuilder;
import app.ui.sheets.ForgotPasswordSheet;
import receivers.DispatchReceiver;
import settings.AppSettings;

/**
 * Shared logic of the pattern and PIN lock screens. Extras: taskMode (UNLOCK_HOME, UNLOCK_APP,
 * CHANGE_PASSWORD), pkgName, clsName, fromLockScreen.
 * - First setup (isFirstSetupDone unset): the new credential is asked twice, stored, then clsName
 *   (HomeActivity) opens.
 * - UNLOCK_HOME: the right credential opens clsName of pkgName.
 * - UNLOCK_APP: the right credential records pkgName in "currentForegroundApp" and "canViewApp"
 *   (read by LockingService) and closes the screen.
 * - CHANGE_PASSWORD: the current credential (unless fromLockScreen or none of this kind is set),
 *   then the new one twice; the result is RESULT_OK.
 * Wrong entries are counted in "wrongAttemptsCount"; every "unlockRetryCount" of them starts
 * the penalty (WrongAttemptsControllerService), whose countdown arrives through updateEta; the
 * "wrongAttemptsForClick"-th one takes an intruder picture when "intruderStatus" is on.
 */
public abstract class BaseLockActivity extends HiltBaseActivity implements camera.CameraHost {
    /**
     * The receiver filter in onStart uses this same constant, so the action string is defined
     * once, in PenaltyTimer.
     */
    public static final String PENALTY_ACTION = timers.PenaltyTimer.ACTION;
    /**
     * Values of step: check the current credential, enter a new one, then repeat it.
     */
    public static final int STEP_VERIFY = 0;
    public static final int STEP_NEW = 1;
    public static final int STEP_CONFIRM = 2;

    /**
     * Must be set before onCreate reads it right after super.onCreate; every hash, counter and
     * penalty value goes through it.
     */
    public AppSettings appSettings;
    /**
     * Stays UNLOCK_HOME when the intent has no extras or no taskMode.
     */
    public String taskMode = "UNLOCK_HOME";
    /**
     * When missing, onCreate sets it to this app's package.
     */
    public String pkgName;
    /**
     * When missing, onCreate sets it to HomeActivity.
     */
    public String clsName;
    public boolean fromLockScreen;
    /**
     * True when setup never finished or no hash exists for this lock type; outside CHANGE_PASSWORD
     * it selects STEP_NEW.
     */
    public boolean firstSetup;
    public int step;
    /**
     * While true, onCredentialEntered ignores input and showPrompt keeps input disabled.
     */
    public boolean penaltyActive;
    /**
     * Holds the first new entry between STEP_NEW and STEP_CONFIRM; cleared on a mismatch.
     */
    private String firstEntry;
    private DispatchReceiver penaltyReceiver;
    /**
     * Non-null only while a fingerprint prompt runs; onAuthenticated cancels and clears it.
     */
    private CancellationSignal cancellationSignal;
    protected TextView titleView;
    protected TextView messageView;

    public BaseLockActivity() {
        super(6);
    }

    /** "Pattern" or "Pin": the appLockType value this screen serves. */
    protected abstract String lockType();

    /**
     * Set in onCreate; it must contain lockTitle, lockMessage, lockAppIcon and btnForgotPassword,
     * which onCreate looks up.
     */
    protected abstract int layoutId();

    /** Clears what was entered and enables or disables entry. */
    protected abstract void resetInput(boolean enabled);

    /**
     * Names the credential kind in prompts and errors, chosen from lockType.
     */
    private String noun() {
        return getString("Pin".equals(lockType()) ? R.string.lock_noun_pin : R.string.lock_noun_pattern);
    }

    /**
     * Any type other than "Pin", "Pattern" included, maps to patternHash, so each kind keeps its
     * own hash.
     */
    public static String credentialKey(String type) {
        return "Pin".equals(type) ? "pinHash" : "patternHash";
    }

    public static String hash(String value) {
        try {
            // Hashing the UTF-8 bytes makes the same text give the same digest whatever the
            // platform charset.
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(value.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes two lowercase hex digits, e.g. -1 gives "ff" and 10 gives
                // "0a", so the result is always 64 characters.
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-256, so this branch is not expected; it is
            // wrapped unchecked so callers need no handler.
            throw new IllegalStateException(e);
        }
    }

    /**
     * A missing key reads as an empty string and counts as no credential.
     */
    public boolean hasCredential() {
        return !appSettings.getString2(credentialKey(lockType()), "").isEmpty();
    }

    /**
     * With no stored hash the comparison is against an empty string, which a 64-character hash
     * never equals, so the check fails.
     */
    public boolean checkCredential(String value) {
        return hash(value).equals(appSettings.getString2(credentialKey(lockType()), ""));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the lookups below, which need its views.
        setContentView(layoutId());
        Bundle extras = getIntent().getExtras();
        // Without extras every field keeps its default.
        if (extras != null) {
            taskMode = extras.getString("taskMode", "UNLOCK_HOME");
            pkgName = extras.getString("pkgName");
            clsName = extras.getString("clsName");
            fromLockScreen = extras.getBoolean("fromLockScreen", false);
        }
        if (pkgName == null) {
            pkgName = getPackageName();
        }
        if (clsName == null) {
            clsName = HomeActivity.class.getName();
        }
        titleView = findViewById(R.id.lockTitle);
        messageView = findViewById(R.id.lockMessage);
        ImageView icon = findViewById(R.id.lockAppIcon);
        // A package that is not installed falls back to this app's own icon instead of failing.
        try {
            icon.setImageDrawable(getPackageManager().getApplicationIcon(pkgName));
        } catch (PackageManager.NameNotFoundException e) {
            icon.setImageDrawable(getApplicationInfo().loadIcon(getPackageManager()));
        }
        // Either condition alone forces setup: a finished setup whose hash for this kind is gone
        // still asks for a new credential.
        firstSetup = !appSettings.getBoolean2("isFirstSetupDone", false) || !hasCredential();
        if ("CHANGE_PASSWORD".equals(taskMode)) {
            // The current credential is asked for only when it exists, this kind is the active
            // appLockType and the change did not come from the lock screen; e.g. switching from
            // Pattern to Pin goes straight to STEP_NEW.
            boolean askCurrent = !fromLockScreen && hasCredential() && lockType().equals(appSettings.getAppLockType());
            step = askCurrent ? STEP_VERIFY : STEP_NEW;
        } else {
            step = firstSetup ? STEP_NEW : STEP_VERIFY;
        }
        View forgot = findViewById(R.id.btnForgotPassword);
        // Recovery is offered only while verifying and only if security answers were saved.
        forgot.setVisibility(step == STEP_VERIFY && appSettings.hasSecurityAnswers() ? View.VISIBLE : View.GONE);
        forgot.setOnClickListener(v -> new ForgotPasswordSheet().show(getSupportFragmentManager(), "forgotPassword"));
        showPrompt();
        // Fingerprint is never offered while changing or setting up a credential, and is on unless
        // isFingerPrintEnabled was set false.
        if (step == STEP_VERIFY && !"CHANGE_PASSWORD".equals(taskMode)
                && appSettings.getBoolean2("isFingerPrintEnabled", true)) {
            startFingerprint();
        }
        // A penalty stored by WrongAttemptsControllerService that is still running keeps input off.
        long penaltyLeft = appSettings.getLong2("lastPenaltyActivatedTimeStamp", 0L)
                + appSettings.getInt2("lastIncorrectPenalty", 0) * 1000L - System.currentTimeMillis();
        // Example: a 30 s penalty stamped 10 s ago leaves 20000 ms, shown as 20 with input off; an
        // expired one gives zero or less and is skipped.
        if (penaltyLeft > 0) {
            updateEta(penaltyLeft);
        }
    }

    /**
     * Derives the title from step and taskMode, then re-enables input unless a penalty is running.
     */
    protected void showPrompt() {
        int prompt;
        if (step == STEP_VERIFY) {
            prompt = "CHANGE_PASSWORD".equals(taskMode) ? R.string.lock_prompt_current : R.string.lock_prompt_unlock;
        } else {
            prompt = step == STEP_NEW ? R.string.lock_prompt_new : R.string.lock_prompt_confirm;
        }
        // The prompt string takes the noun as its format argument.
        titleView.setText(getString(prompt, noun()));
        resetInput(!penaltyActive);
    }

    public void showMessage(String message) {
        messageView.setText(message);
    }

    /** Called by the concrete screen with the pattern (cell numbers) or PIN that was entered. */
    public void onCredentialEntered(String value) {
        // Entries made during a penalty are dropped without counting as wrong attempts.
        if (penaltyActive) {
            return;
        }
        switch (step) {
            case STEP_VERIFY:
                if (checkCredential(value)) {
                    onAuthenticated();
                } else {
                    onWrongAttempt();
                }
                return;
            case STEP_NEW:
                // Entries shorter than 4 characters, e.g. "123", are rejected and the step stays
                // at STEP_NEW.
                if (value.length() < 4) {
                    showMessage(getString(R.string.lock_too_short));
                    resetInput(true);
                    return;
                }
                firstEntry = value;
                step = STEP_CONFIRM;
                showMessage("");
                // The prompt now asks for the entry to be repeated.
                showPrompt();
                return;
            default:
                // The confirmation must match the first entry exactly; otherwise both are
                // discarded and entry restarts at STEP_NEW.
                if (value.equals(firstEntry)) {
                    saveCredential(value);
                } else {
                    firstEntry = null;
                    step = STEP_NEW;
                    showMessage(getString(R.string.lock_mismatch));
                    showPrompt();
                }
        }
    }

    /**
     * Stores only the hash and resets the wrong-attempt counter, so earlier failures do not carry
     * over to the new credential.
     */
    private void saveCredential(String value) {
        appSettings.putString2(credentialKey(lockType()), hash(value));
        appSettings.putInt2("wrongAttemptsCount", 0);
        // A change started outside the lock screen returns to its caller without touching
        // appLockType.
        if ("CHANGE_PASSWORD".equals(taskMode) && !fromLockScreen) {
            setResult(RESULT_OK);
            finish();
            return;
        }
        // First setup, or a reset from the lock screen: this kind becomes the lock, then home opens.
        appSettings.putString2("appLockType", lockType());
        appSettings.putBoolean2("isFirstSetupDone", true);
        // This app's HomeActivity opens here, not the pkgName and clsName that were passed in.
        openTarget(getPackageName(), HomeActivity.class.getName());
    }

    private void openTarget(String pkg, String cls) {
        Intent intent = new Intent();
        intent.setClassName(pkg, cls);
        // CLEAR_TOP reuses an existing instance of the target by clearing what sits above it;
        // finish keeps the lock screen out of the back stack.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        finish();
    }

    /** The right credential (or fingerprint) was given. */
    public void onAuthenticated() {
        // Success resets the counter, so the next penalty needs a full cycle of retries again.
        appSettings.putInt2("wrongAttemptsCount", 0);
        // The prompt is cancelled whether the credential or the fingerprint succeeded.
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
        // In CHANGE_PASSWORD a correct current credential leads on to collecting the new one.
        if ("CHANGE_PASSWORD".equals(taskMode)) {
            step = STEP_NEW;
            showMessage("");
            showPrompt();
            return;
        }
        if ("UNLOCK_APP".equals(taskMode)) {
            // The value read here is kept only when lockAppsPerSession is false.
            String current = appSettings.getString2("currentForegroundApp", "");
            boolean perSession = appSettings.getBoolean2("lockAppsPerSession", true);
            // Example: with lockAppsPerSession false, current "a.b" and pkgName "c.d", the value
            // becomes "a.b,c.d"; with it true, only "c.d" is kept.
            appSettings.putString2("currentForegroundApp", perSession || current.isEmpty() ? pkgName : current + "," + pkgName);
            appSettings.putString2("canViewApp", pkgName);
            finish();
            return;
        }
        // UNLOCK_HOME and any other mode open the requested class.
        openTarget(pkgName, clsName);
    }

    private void onWrongAttempt() {
        // The counter is stored, so attempts add up across lock screens until a success or a new
        // credential resets it.
        int count = appSettings.getInt2("wrongAttemptsCount", 0) + 1;
        appSettings.putInt2("wrongAttemptsCount", count);
        showMessage(getString(R.string.lock_wrong, noun()));
        resetInput(true);
        // At least 1, so the modulo below never divides by zero; e.g. with 3 the penalty starts on
        // attempts 3, 6 and 9.
        int retries = Math.max(1, appSettings.getInt2("unlockRetryCount", 3));
        if (count % retries == 0) {
            penaltyActive = true;
            // Disables input again right after the reset above, so a penalty keeps entry off until
            // updateEta reports zero.
            resetInput(false);
            startService(new Intent(this, WrongAttemptsControllerService.class));
        }
        // Equality rather than at-least, so the picture is taken once per run of failures, e.g. on
        // the third wrong entry with the default of 3.
        if (appSettings.getIntruderStatus() && count == appSettings.getInt2("wrongAttemptsForClick", 3)) {
            captureIntruder();
        }
    }

    /**
     * Takes a front-camera picture of whoever is entering wrong credentials; IntruderPhotoCallback
     * saves it. Needs the CAMERA permission (asked when intruder capture is enabled in settings).
     */
    private void captureIntruder() {
        // Without the CAMERA permission nothing is captured and no message is shown.
        if (checkSelfPermission(android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        // Created before the try so the catch can reach the camera it holds.
        ReportBuilder capture = new ReportBuilder(this, pkgName, new MessageCallback(this));
        try {
            // Starts at camera 0, which is the one used when no front camera is found.
            int cameraId = 0;
            Camera.CameraInfo info = new Camera.CameraInfo();
            // The loop stops at the first front camera; e.g. with a back camera 0 and a front
            // camera 1, camera 1 opens.
            for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
                Camera.getCameraInfo(i, info);
                if (info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT) {
                    cameraId = i;
                    break;
                }
            }
            Camera camera = Camera.open(cameraId);
            // Stored right after opening, so a failure in any later step can release it in the
            // catch.
            capture.fifth = camera;
            // No visible preview exists here, so an offscreen texture takes the preview that must
            // be running before takePicture.
            camera.setPreviewTexture(new SurfaceTexture(10));
            camera.startPreview();
            // The picture arrives later in IntruderPhotoCallback, which receives the builder
            // holding the camera.
            camera.takePicture(null, null, new IntruderPhotoCallback(capture));
        } catch (Exception e) {
            // Any failure ends silently; the camera is released only if the open succeeded.
            if (capture.fifth != null) {
                ((Camera) capture.fifth).release();
            }
        }
    }

    /** Penalty countdown from WrongAttemptsControllerService: eta ms left, 0 when it is over. */
    public void updateEta(long eta) {
        // An eta of zero or below ends the penalty.
        penaltyActive = eta > 0;
        if (penaltyActive) {
            // Seconds are rounded up, e.g. 1500 ms shows 2 and 1000 ms shows 1, so 0 is never
            // shown while input is off.
            showMessage(getString(R.string.lock_try_again_in, (int) ((eta + 999) / 1000)));
            resetInput(false);
        } else {
            showMessage("");
            resetInput(true);
        }
    }

    /** The settings store (intruder capture marks a new intruder here). */
    public AppSettings getPreferences() {
        return appSettings;
    }

    private void startFingerprint() {
        // BiometricPrompt exists from API 28, so older devices get no fingerprint prompt.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            return;
        }
        BiometricChecker checker = new BiometricChecker();
        checker.callback = new MessageCallback(this);
        // No prompt appears when the device cannot authenticate; the credential path still works.
        if (!checker.canAuthenticate(this)) {
            return;
        }
        // authenticate() puts the framework's own listener on the signal, so the Cancel button
        // reports the user's cancel itself.
        FingerprintCancelListener cancelListener = new FingerprintCancelListener(checker, this);
        cancellationSignal = new CancellationSignal();
        // The checker gets the same signal that authenticate uses, so either side can cancel the
        // prompt.
        checker.setCancellationSignal(cancellationSignal);
        BiometricPrompt prompt = new BiometricPrompt.Builder(this)
                .setTitle(getString(R.string.app_name))
                .setNegativeButton(getString(R.string.cancel), getMainExecutor(), (dialog, which) -> cancelListener.onCancel())
                .build();
        // Both the callback and the Cancel button run on the main thread through the main
        // executor.
        prompt.authenticate(cancellationSignal, getMainExecutor(), new FingerprintAuthCallback(checker, this));
    }

    @Override
    public void onStart() {
        super.onStart();
        // Created on every start and dropped on every stop, so countdowns reach only a visible
        // screen.
        penaltyReceiver = new DispatchReceiver(this, 11);
        IntentFilter filter = new IntentFilter(PENALTY_ACTION);
        // From API 33 the flag overload marks the receiver not exported, so other apps cannot
        // deliver this action to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(penaltyReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(penaltyReceiver, filter);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // The null check makes a repeated stop harmless.
        if (penaltyReceiver != null) {
            unregisterReceiver(penaltyReceiver);
            penaltyReceiver = null;
        }
    }

    @Override
    public void onBackPressed() {
        // A change is cancelled back to its caller with RESULT_CANCELED.
        if ("CHANGE_PASSWORD".equals(taskMode)) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        if ("UNLOCK_APP".equals(taskMode)) {
            // Leaving must not reveal the locked app: go to the launcher.
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.addCategory(Intent.CATEGORY_HOME);
            home.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(home);
        }
        // Every other mode closes all activities of this affinity, so back never returns into the
        // app behind the lock.
        finishAffinity();
    }
}
