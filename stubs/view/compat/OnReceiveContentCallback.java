// Stand-in for androidx.core.view.OnReceiveContentListener.
package view.compat;

import android.view.View;

public interface OnReceiveContentCallback {
    /** Returns what was not consumed, or null when everything was. */
    ContentInfoCompat onReceiveContent(View view, ContentInfoCompat payload);
}
