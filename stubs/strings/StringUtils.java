// Stand-in for kotlin.text.StringsKt (and Intrinsics.areEqual) called under an invented name.
package strings;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {}

    public static boolean isEqual(String a, String b) { return Intrinsics.areEqual(a, b); }

    public static List split(CharSequence text, String[] delimiters) { return StringsKt.split(text, delimiters, false, 0); }

    /** isNullOrBlank. */
    public static boolean isBlank(CharSequence text) { return text == null || StringsKt.isBlank(text); }

    public static String replace(String text, String oldValue, String newValue) { return StringsKt.replace(text, oldValue, newValue, false); }

    public static CharSequence trim(CharSequence text) { return StringsKt.trim(text); }
}
