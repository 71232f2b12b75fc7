// Stand-in for androidx.core.view.ViewCompat.Api31Impl's listener removal.
package view.compat;

import android.view.View;

public final class ReceiveContentHelper {
    private ReceiveContentHelper() {}

    public static void removeReceiveContentListener(View view, String[] mimeTypes) {
        view.setOnReceiveContentListener(mimeTypes, null);
    }
}
