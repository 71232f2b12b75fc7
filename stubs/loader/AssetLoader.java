// Stand-in for Glide's AssetUriLoader.
package loader;

import android.content.res.AssetManager;

public class AssetLoader implements LoaderFactory {
    public final AssetManager assetManager;
    public final AssetFetcherFactory factory;

    public AssetLoader(AssetManager assetManager, AssetFetcherFactory factory) {
        this.assetManager = assetManager;
        this.factory = factory;
    }
}
