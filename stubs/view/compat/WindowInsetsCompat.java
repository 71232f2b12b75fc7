// Stand-in for androidx.core.view.WindowInsetsCompat: platform insets plus the per-type insets a
// builder sets (impl).
package view.compat;

import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsCompat {
    public final WindowInsets platformInsets;
    public final InsetsImpl impl = new InsetsImpl();

    public WindowInsetsCompat(WindowInsets platformInsets) { this.platformInsets = platformInsets; }

    /**
     * Ignores view, unlike the library, which copies root insets from an attached view.
     */
    public static WindowInsetsCompat toWindowInsetsCompat(View view, WindowInsets insets) {
        return new WindowInsetsCompat(insets);
    }

    public WindowInsets toWindowInsets() { return platformInsets; }
}
