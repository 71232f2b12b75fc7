// Stand-in for dagger.hilt.android.flags.FragmentGetContextFix: the fix stays enabled.
package dagger.hilt.android.flags;

import android.content.Context;

public final class FragmentGetContextFix {
    public static boolean isFragmentGetContextFixDisabled(Context context) {
        return false;
    }
}
