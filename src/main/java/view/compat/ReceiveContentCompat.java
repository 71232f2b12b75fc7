/*
 * Static helpers that move content between compat and platform forms around a view. They deliver
 * compat content through `View.performReceiveContent` and install or clear a wrapper listener.
 */
package view.compat;

import android.view.ContentInfo;
import android.view.View;

import content.PlatformContentInfo;

import java.util.Objects;

public abstract class ReceiveContentCompat {
    public static ContentInfoCompat performReceiveContent(View view, ContentInfoCompat contentInfoCompat) {
        ContentInfo contentInfo = contentInfoCompat.impl.toContentInfo();
        Objects.requireNonNull(contentInfo);
        ContentInfo received = view.performReceiveContent(contentInfo);
        if (received == null) {
            return null;
        }
        // Identity is kept: if the platform returns the object it was given, the caller gets its
        // own compat instance back rather than a new wrapper.
        return received == contentInfo ? contentInfoCompat : new ContentInfoCompat(new PlatformContentInfo(received));
    }

    public static void setReceiveContentListener(View view, String[] mimeTypes, OnReceiveContentCallback callback) {
        // A null callback clears the view's listener for the given MIME types instead of wrapping
        // null.
        if (callback == null) {
            view.setOnReceiveContentListener(mimeTypes, null);
        } else {
            view.setOnReceiveContentListener(mimeTypes, new OnReceiveContentWrapper(callback));
        }
    }

    public static String[] getReceiveContentMimeTypes(View view) {
        return view.getReceiveContentMimeTypes();
    }
}
