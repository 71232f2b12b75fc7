// Stand-in for androidx.appcompat.app.AppCompatDelegate (invented name); hands on to the real one.
package receivers;

import androidx.appcompat.app.AppCompatDelegate;

public final class NightModeDelegate {
    private NightModeDelegate() {
    }

    public static void setDefaultNightMode(int mode) {
        AppCompatDelegate.setDefaultNightMode(mode);
    }
}
