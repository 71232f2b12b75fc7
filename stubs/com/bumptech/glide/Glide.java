// Stand-in for com.bumptech.glide.Glide: with() gives a RequestManager that loads at once.
package com.bumptech.glide;

import android.content.Context;

public final class Glide {
    private static Glide instance;

    public static synchronized Glide get(Context context) {
        if (instance == null) instance = new Glide();
        return instance;
    }

    /**
     * A new RequestManager each call; Glide reuses one per lifecycle.
     */
    public static RequestManager with(Context context) {
        return new RequestManager(get(context), context);
    }
}
