// Stand-in for com.bumptech.glide.RequestBuilder: into() sets the drawable, or decodes the image
// file named by a path or File, synchronously.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.io.File;

public final class RequestBuilder {
    public final Glide glide;
    public final RequestManager requestManager;
    public final Class<?> transcodeClass;
    public final Context context;
    private Object model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<?> transcodeClass, Context context) {
        this.glide = glide;
        this.requestManager = requestManager;
        this.transcodeClass = transcodeClass;
        this.context = context;
    }

    public RequestBuilder load(Object model) {
        this.model = model;
        return this;
    }

    /**
     * A model of any other type, including null or a Uri, leaves the view untouched; Glide would
     * load a Uri and would clear the view for null.
     */
    public ImageView into(ImageView view) {
        if (model instanceof Drawable) {
            view.setImageDrawable((Drawable) model);
        } else if (model instanceof Bitmap) {
            view.setImageBitmap((Bitmap) model);
        } else if (model instanceof Integer) {
            view.setImageResource((Integer) model);
        } else if (model instanceof String || model instanceof File) {
            Bitmap bitmap = BitmapFactory.decodeFile(model.toString());
            if (bitmap != null) view.setImageBitmap(bitmap);
            else view.setImageDrawable(null);
        }
        return view;
    }
}
