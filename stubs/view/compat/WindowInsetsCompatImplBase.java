// Stand-in for androidx.core.view.WindowInsetsCompat.BuilderImpl: collects insets per type (index
// = bit of the type mask: 0 status bars, 1 navigation bars, ...) before build().
package view.compat;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;

public abstract class WindowInsetsCompatImplBase {
    public final WindowInsetsCompat insets;
    public Insets[] typeInsets;

    public WindowInsetsCompatImplBase() { this(new WindowInsetsCompat((WindowInsets) null)); }

    public WindowInsetsCompatImplBase(WindowInsetsCompat insets) { this.insets = insets; }

    public void setInsets(int typeMask, Insets value) {
        if (typeInsets == null) typeInsets = new Insets[9];
        for (int i = 0; i < 9; i++) {
            if ((typeMask & (1 << i)) != 0) typeInsets[i] = value;
        }
    }

    /** Status- and navigation-bar insets become the system window insets. */
    public void applyTypeInsets() {
        if (typeInsets == null) return;
        Insets status = typeInsets[0];
        Insets navigation = typeInsets[1];
        if (status == null && navigation == null) return;
        // A missing status or navigation value counts as zero here, where the library falls back
        // to the wrapped insets' own value for that type.
        setSystemWindowInsets(Insets.max(status != null ? status : Insets.NONE, navigation != null ? navigation : Insets.NONE));
    }

    public abstract WindowInsetsCompat build();

    public void setStableInsets(Insets insets) {}

    public void setSystemWindowInsets(Insets insets) {}
}
