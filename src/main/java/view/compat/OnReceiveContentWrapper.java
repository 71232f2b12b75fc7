/*
 * Adapts the platform content listener to a compat callback. It wraps the incoming platform
 * `ContentInfo`, passes it to the callback, and converts what the callback returns back to a
 * platform object.
 */
package view.compat;

import android.view.ContentInfo;
import android.view.OnReceiveContentListener;
import android.view.View;

import content.PlatformContentInfo;

import java.util.Objects;

import widget.ContentReceiver;

public final class OnReceiveContentWrapper implements OnReceiveContentListener {

    public final OnReceiveContentCallback callback;

    public OnReceiveContentWrapper(OnReceiveContentCallback onReceiveContentCallback) {
        this.callback = onReceiveContentCallback;
    }

    @Override
    public final ContentInfo onReceiveContent(View view, ContentInfo contentInfo) {
        ContentInfoCompat contentInfoCompat = new ContentInfoCompat(new PlatformContentInfo(contentInfo));
        // The callback must be a `ContentReceiver`, or this cast throws.
        ContentInfoCompat received = ((ContentReceiver) this.callback).onReceiveContent(view, contentInfoCompat);
        // Null means the callback consumed all the content, which the platform reads the same way.
        if (received == null) {
            return null;
        }
        // When the callback hands back the same wrapper, the original platform object is returned
        // and no conversion is needed.
        if (received == contentInfoCompat) {
            return contentInfo;
        }
        ContentInfo result = received.impl.toContentInfo();
        Objects.requireNonNull(result);
        return result;
    }
}
