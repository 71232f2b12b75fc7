// Stand-in for InputContentInfoCompat's API 25 impl, wrapping the platform InputContentInfo.
package content;

import android.content.ClipDescription;
import android.net.Uri;
import android.view.inputmethod.InputContentInfo;

public class InputContentImpl {
    public final InputContentInfo info;

    public InputContentImpl(Uri contentUri, ClipDescription description, Uri linkUri) {
        this.info = new InputContentInfo(contentUri, description, linkUri);
    }
}
