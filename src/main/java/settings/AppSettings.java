/*
 * Wraps one private SharedPreferences file named "AppSettings" with typed getters and setters for
 * app-lock, theme, license and intruder settings. Every read and write goes through
 * selectPreferences, which picks the first preferences object passed as a trailing argument, or
 * else the object opened in the constructor. Named accessors such as getAppLockType or lockApp
 * build their keys and defaults, then call the generic typed methods. The plain-named methods at
 * the end forward to the numbered ones, so both spellings reach the same stored values.
 */
package settings;

import android.content.Context;
import android.content.SharedPreferences;


import java.util.Arrays;

import kotlin.jvm.internal.Intrinsics;

public final class AppSettings {
    /**
     * Opened once per instance in private mode, so other apps cannot read it; it is the fallback
     * target for every lookup.
     */
    public final SharedPreferences prefs;

    public AppSettings(Context appContext) {
        Intrinsics.checkNotNullParameter(appContext, "appContext");
        SharedPreferences sharedPreferences = appContext.getSharedPreferences("AppSettings", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(sharedPreferences, "context.getSharedPrefere…me, Context.MODE_PRIVATE)");
        this.prefs = sharedPreferences;
    }

    public final boolean getBoolean2(String key, boolean defaultValue) {
        Intrinsics.checkNotNullParameter(key, "key");
        return selectPreferences(this.prefs).getBoolean(key, defaultValue);
    }

    public final int getInt2(String key, int defaultValue, SharedPreferences... prefs) {
        // Arrays.copyOf hands selectPreferences a copy of the varargs array; an empty array
        // selects this.prefs.
        return selectPreferences(Arrays.copyOf(prefs, prefs.length)).getInt(key, defaultValue);
    }

    public final long getLong2(String key, long defaultValue) {
        return selectPreferences(this.prefs).getLong(key, defaultValue);
    }

    public final String getString2(String keyResourceId, String defaultValue, SharedPreferences... prefs) {
        Intrinsics.checkNotNullParameter(keyResourceId, "keyResourceId");
        // Lookups use the selected preferences, so a caller can point one read or write at another
        // file by passing it as the last argument.
        String value = selectPreferences(Arrays.copyOf(prefs, prefs.length)).getString(keyResourceId, defaultValue);
        // Throws if the lookup gives null, for example when the key is missing and defaultValue is
        // null.
        Intrinsics.checkNotNull(value);
        return value;
    }

    public final void putBoolean2(String key, boolean value) {
        Intrinsics.checkNotNullParameter(key, "key");
        // apply() updates the in-memory values at once and writes to disk in the background, so a
        // later read on the same object already sees the new value.
        selectPreferences(this.prefs).edit().putBoolean(key, value).apply();
    }

    public final void putInt2(String key, int value, SharedPreferences... prefs) {
        selectPreferences(Arrays.copyOf(prefs, prefs.length)).edit().putInt(key, value).apply();
    }

    public final void putLong2(String key, long value) {
        selectPreferences(this.prefs).edit().putLong(key, value).apply();
    }

    public final void putString2(String keyResourceId, String value, SharedPreferences... prefs) {
        Intrinsics.checkNotNullParameter(keyResourceId, "keyResourceId");
        Intrinsics.checkNotNullParameter(value, "value");
        selectPreferences(Arrays.copyOf(prefs, prefs.length)).edit().putString(keyResourceId, value).apply();
    }

    // Uses the first given preferences if any were passed, otherwise the app's own.
    public final SharedPreferences selectPreferences(SharedPreferences... prefs) {
        // Only the first element counts; any further arguments are ignored.
        return prefs.length != 0 ? prefs[0] : this.prefs;
    }

    public final boolean hasLicense() {
        return getBoolean2("hasLicense", false);
    }

    public final String getAppLockType() {
        // Falls back to "Pattern" when no lock type has been saved.
        return getString2("appLockType", "Pattern", new SharedPreferences[0]);
    }

    public final void setAppNotRespondingDialogUnlockDelay(long delay) {
        putLong2("appNotRespondingDialogUnlockDelay", delay);
    }

    public final void setWrongAttemptsForClick(int attempts) {
        putInt2("wrongAttemptsForClick", attempts, new SharedPreferences[0]);
    }

    public final void setLockScreenDelayTime(long delay) {
        putLong2("lockScreenDelayTime", delay);
    }

    public final void setLastIncorrectPenalty(int penalty) {
        putInt2("lastIncorrectPenalty", penalty, new SharedPreferences[0]);
    }

    public final String getThemeMode() {
        return getString2("themeMode", "System", new SharedPreferences[0]);
    }

    public final boolean getIntruderStatus() {
        return getBoolean2("intruderStatus", false);
    }

    public final String getSecurityAnswer(int questionNumber) {
        // The key is built from the number, so question 1 reads "securityAnswer_1"; an unsaved
        // answer comes back as "".
        return getString2("securityAnswer_" + questionNumber, "", new SharedPreferences[0]);
    }

    public final boolean hasSecurityAnswers() {
        // Both answers 1 and 2 must be non-empty; a missing key counts as empty because the
        // default is "".
        return getSecurityAnswer(1).length() > 0 && getSecurityAnswer(2).length() > 0;
    }

    public final boolean getAppLockActive() {
        return getBoolean2("isAppLockActive", false);
    }

    public final boolean isAppLocked(String pname) {
        Intrinsics.checkNotNullParameter(pname, "pname");
        // Each package has its own flag, e.g. "abc" is stored under "abc_lock_status"; unknown
        // packages read as unlocked.
        return getBoolean2(pname.concat("_lock_status"), false);
    }

    public final void lockApp(String pname) {
        Intrinsics.checkNotNullParameter(pname, "pname");
        putBoolean2(pname.concat("_lock_status"), true);
    }

    public final void clearCurrentForegroundApp() {
        // Stores an empty string rather than removing the key, so readers get "" and not their own
        // default.
        putString2("currentForegroundApp", "", new SharedPreferences[0]);
    }

    // Plain names used by callers for the members above.
    public final boolean getBoolean(String key, boolean defaultValue) {
        return getBoolean2(key, defaultValue);
    }

    public final void putBoolean(String key, boolean value) {
        putBoolean2(key, value);
    }

    public final int getInt(String key, int defaultValue) {
        // No trailing preferences are passed, so this always uses the app's own file.
        return getInt2(key, defaultValue);
    }

    public final void putInt(String key, int value) {
        putInt2(key, value);
    }

    public final long getLong(String key, long defaultValue) {
        return getLong2(key, defaultValue);
    }

    public final void putLong(String key, long value) {
        putLong2(key, value);
    }

    public final String getString(String key, String defaultValue) {
        return getString2(key, defaultValue);
    }

    public final void putString(String key, String value) {
        putString2(key, value);
    }

    public final boolean isAppLockActive() {
        return getAppLockActive();
    }

    public final boolean isLocked(String pname) {
        return isAppLocked(pname);
    }

    // Ads are off only for a licensed user.
    public final boolean isAdFree() {
        return hasLicense();
    }

    public final String getLockMode() {
        return getAppLockType();
    }

    public final boolean isIntruderCaptureEnabled() {
        return getIntruderStatus();
    }
}
