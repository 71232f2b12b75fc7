// Stand-in for Firebase Messaging's SharedPreferencesQueue fields.
package prefs;

import android.content.SharedPreferences;

import java.util.ArrayDeque;

public class PrefsQueue {
    public final ArrayDeque<String> queue = new ArrayDeque<>();
    public final SharedPreferences preferences;
    public final String key;
    public final String separator;

    public PrefsQueue(SharedPreferences preferences, String key, String separator) {
        this.preferences = preferences;
        this.key = key;
        this.separator = separator;
    }
}
