// Stand-in for androidx.core.os.ConfigurationCompat/LocaleListCompat (invented name).
package receivers;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleListHelper {
    private LocaleListHelper() {
    }

    public static Locale firstLocale(LocaleList locales) {
        return locales.isEmpty() ? Locale.getDefault() : locales.get(0);
    }
}
