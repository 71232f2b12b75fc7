// Stand-in for R8-merged statics under an androidx name: m is the app's intruder date formatter.
package androidx.fragment.app;

import java.text.DateFormat;
import java.util.Date;

public final class a0_2 {
    private a0_2() {}

    /** Date and time of a capture, in the device's locale. */
    public static String m(long timestamp) {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(timestamp));
    }
}
