// Stand-in for Glide's AssetPathFetcher (its file-descriptor and stream variants in one class,
// chosen by kind).
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class AssetPathFetcher {
    public final AssetManager assetManager;
    public final String assetPath;
    public final int kind;

    public AssetPathFetcher(AssetManager assetManager, String assetPath, int kind) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
        this.kind = kind;
    }
}
