// Stand-in for a library broadcast consumer (DispatchReceiver type 1 target); keeps the last intent.
package routing;

import android.content.Intent;

public class BroadcastRouter {
    public Intent lastIntent;

    public void route(Intent intent) { lastIntent = intent; }
}
