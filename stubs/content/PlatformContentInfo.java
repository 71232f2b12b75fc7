// Stand-in for androidx.core.view.ContentInfoCompat.Compat31Impl: wraps a platform ContentInfo.
package content;

import android.content.ClipData;
import android.view.ContentInfo;

public final class PlatformContentInfo {
    public final ContentInfo info;

    public PlatformContentInfo(ContentInfo info) {
        if (info == null) throw new NullPointerException("info");
        this.info = info;
    }

    public ContentInfo toContentInfo() { return info; }

    public ClipData getClip() { return info.getClip(); }

    public int getSource() { return info.getSource(); }

    public int getFlags() { return info.getFlags(); }
}
