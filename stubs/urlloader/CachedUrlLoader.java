// Stand-in for Glide's HttpGlideUrlLoader (no network: it only keeps its model cache).
package urlloader;

import cache.LoaderCache;
import loader.LoaderFactory;

public class CachedUrlLoader implements LoaderFactory {
    public final LoaderCache cache;

    public CachedUrlLoader(LoaderCache cache) { this.cache = cache; }
}
