/*
 * Icon lookup over a process-wide LruCache: getPrepared only reads the cache, while getCachedIcon
 * falls back to the package manager and stores what it loads.
 */
package cache;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.collection.LruCache;

/** In-memory cache of application icons, keyed by package name; all engines share one cache. */
public class CachingEngine {
    /**
     * Static, so one cache is shared by every engine; an LruCache with an int size counts entries,
     * so at most 512 icons stay, and the least recently used go first.
     */
    private static final LruCache<String, Drawable> ICONS = new LruCache<>(512);
    public final Context context;
    public final LruCache<String, Drawable> iconCache = ICONS;

    public CachingEngine(Context context) {
        this.context = context;
    }

    /** The cached icon of packageName, or null when it has not been cached yet. */
    public Drawable getPrepared(String packageName) {
        return packageName == null ? null : iconCache.get(packageName);
    }

    /** The cached icon of packageName, loading and caching it when absent (null if not installed). */
    public Drawable getCachedIcon(String packageName) {
        Drawable icon = getPrepared(packageName);
        if (icon == null && packageName != null) {
            try {
                icon = context.getPackageManager().getApplicationIcon(packageName);
                iconCache.put(packageName, icon);
            } catch (Exception e) {
                return null;
            }
        }
        return icon;
    }
}
