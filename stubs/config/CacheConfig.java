// Stand-in for the size setting of Glide's ModelCache.
package config;

public class CacheConfig {
    public final long size;

    public CacheConfig(long size) { this.size = size; }
}
