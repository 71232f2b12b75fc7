// Stand-in for androidx.activity.contextaware.OnContextAvailableListener.
package contextaware;

import android.content.Context;

public interface ContextReadyListener {
    void onContextReady(Context context);
}
