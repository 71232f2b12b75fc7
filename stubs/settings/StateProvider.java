// Stand-in for androidx.preference.Preference.SummaryProvider (invented name).
package settings;

import androidx.preference.Preference;

public interface StateProvider {
    CharSequence getSummary(Preference preference);
}
