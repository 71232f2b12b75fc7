// Stand-in for Hilt's FragmentGetContextFix under an invented name (checkContext =
// isFragmentGetContextFixDisabled): the fix stays enabled.
package launcher;

import android.content.Context;

public final class StoreLauncher {
    public static boolean checkContext(Context context) {
        return false;
    }
}
