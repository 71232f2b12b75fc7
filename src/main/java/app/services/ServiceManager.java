// The interstitial manager's configuration holder; the ad settings themselves come from
// RemoteConfigFlags, so it only keeps the context.
package app.services;

import android.content.Context;

public final class ServiceManager {
    /**
     * Kept exactly as passed; nothing checks it, so the holder stores whatever context the caller
     * gives, null included.
     */
    public final Context context;

    public ServiceManager(Context context) {
        this.context = context;
    }
}
