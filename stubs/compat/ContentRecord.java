// Stand-in for InputContentInfoCompat's base (pre-API 25) impl: the three values kept as is
// (R8 kind-switch holder; kind and extra are its selector fields).
package compat;

import android.content.ClipDescription;
import android.net.Uri;

public class ContentRecord {
    public final Uri contentUri;
    public final ClipDescription description;
    public final Uri linkUri;
    public final int kind;
    public final int extra;

    public ContentRecord(Uri contentUri, ClipDescription description, Uri linkUri, int kind, int extra) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
        this.kind = kind;
        this.extra = extra;
    }
}
