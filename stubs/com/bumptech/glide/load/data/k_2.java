// Stand-in for Glide's asset-path DataFetcher (R8 kind-switch of the fd/stream variants).
package com.bumptech.glide.load.data;

import android.content.res.AssetManager;

public class k_2 {
    public final AssetManager assetManager;
    public final String assetPath;
    public final int kind;

    public k_2(AssetManager assetManager, String assetPath, int kind) {
        this.assetManager = assetManager;
        this.assetPath = assetPath;
        this.kind = kind;
    }
}
