// Stand-in for Glide's ModelCache.
package cache;

import java.util.HashMap;
import java.util.Map;

import config.CacheConfig;

public class LoaderCache {
    public final CacheConfig config;
    /**
     * Never evicts; Glide's ModelCache is a size-bounded LRU cache.
     */
    public final Map<Object, Object> entries = new HashMap<>();

    public LoaderCache(CacheConfig config) { this.config = config; }
}
