/*
 * Pairs a context with a fresh CachingEngine built on it; because every engine shares one static
 * icon cache, icons stored through this engine are seen by all others.
 */
package cache;

import android.content.Context;

/** Fills the shared icon cache at start-up (see LoadInstalledIconsCoroutine). */
public final class AppIconCacheCreator {
    public final Context context;
    public final CachingEngine cachingEngine;

    public AppIconCacheCreator(Context context) {
        this.context = context;
        this.cachingEngine = new CachingEngine(context);
    }
}
