// Stand-in for Hilt's FragmentGetContextFix under an R8 name (l = isFragmentGetContextFixDisabled):
// the fix stays enabled.
package a6;

import android.content.Context;

public final class o_2 {
    public static boolean l(Context context) {
        return false;
    }
}
