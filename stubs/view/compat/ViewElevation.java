// Stand-in for androidx.core.view.ViewCompat.getZ, handed on to the real ViewCompat.
package view.compat;

import android.view.View;

import androidx.core.view.ViewCompat;

public final class ViewElevation {
    private ViewElevation() {}

    public static float getZ(View view) { return ViewCompat.getZ(view); }
}
