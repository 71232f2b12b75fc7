// Stand-in for androidx.core.view.ContentInfoCompat over its platform implementation.
package view.compat;

import content.PlatformContentInfo;

public final class ContentInfoCompat {
    public final PlatformContentInfo impl;

    public ContentInfoCompat(PlatformContentInfo impl) { this.impl = impl; }

    @Override
    public String toString() { return impl.info.toString(); }
}
