/*
 * Turns a capture time in epoch milliseconds into the locale's medium date and short time text,
 * building a new DateFormat on every call.
 */
package app.adapters;

import java.text.DateFormat;
import java.util.Date;

/** The app's intruder date formatter. */
public final class IntruderDateFormatter {
    private IntruderDateFormatter() {}

    /** Date and time of a capture, in the device's locale. */
    public static String format(long timestamp) {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(timestamp));
    }
}
