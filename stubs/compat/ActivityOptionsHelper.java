// Stand-in for androidx.core.app.ActivityOptionsCompat (invented name).
package compat;

import android.app.ActivityOptions;
import android.content.Context;

public final class ActivityOptionsHelper {
    private ActivityOptionsHelper() {
    }

    public static ActivityOptions makeCustomAnimation(Context context, int enterResId, int exitResId) {
        return ActivityOptions.makeCustomAnimation(context, enterResId, exitResId);
    }
}
