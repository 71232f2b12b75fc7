// Stand-in for androidx.core.view.WindowInsetsCompat.Impl: the insets per type and the stable
// insets.
package view.compat;

import androidx.core.graphics.Insets;

public class InsetsImpl {
    public Insets[] typeInsets;
    public Insets stableInsets;

    public void setTypeInsets(Insets[] typeInsets) { this.typeInsets = typeInsets; }

    public void setStableInsets(Insets stableInsets) { this.stableInsets = stableInsets; }
}
