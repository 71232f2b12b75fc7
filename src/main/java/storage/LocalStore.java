/*
 * Opens the private AppSettings preferences once; other code opening that name in this process
 * shares the same data.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

/** App-wide key/value store injected into MyApp; it wraps the "AppSettings" preferences file. */
public final class LocalStore {
    public final SharedPreferences prefs;

    public LocalStore(Context context) {
        this.prefs = context.getSharedPreferences("AppSettings", Context.MODE_PRIVATE);
    }
}
