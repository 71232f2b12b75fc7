// App helper: the selectable language codes (same order as the settings' language names) and the
// click feedback given when a home or settings control is tapped.
package util;

import android.view.HapticFeedbackConstants;
import android.view.View;

import settings.AppSettings;

public final class LanguageCodes {
    /**
     * Index-aligned with the list of language names; reordering one without the other applies the
     * wrong language.
     */
    public static final String[] codes = {"en", "de", "th", "fr"};

    /** Haptic tap feedback, when the user has it enabled (default on). */
    public static void performClickFeedback(View view, AppSettings settings) {
        // A missing setting counts as enabled, so feedback stays on until the user turns it off.
        if (settings.getBoolean("isHapticFeedbackEnabled", true)) {
            view.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY);
        }
    }

    public static void trackClick(View view, AppSettings settings) {
        // Only gives the haptic feedback; nothing else is recorded.
        performClickFeedback(view, settings);
    }
}
