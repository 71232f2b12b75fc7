// Stand-in for the bitmap writer paired with cache.FileCache in ReportBuilder(Context).
package images;

import cache.FileCache;

public class BitmapWriter {
    public final FileCache cache;

    public BitmapWriter(FileCache cache) { this.cache = cache; }
}
