// Stand-in for kotlin.text.StringsKt under R8 member names: P = split, E = contains.
package gb;

import java.util.List;

import kotlin.text.StringsKt;

public final class g_2 {
    private g_2() {}

    public static List P(CharSequence text, String[] delimiters) { return StringsKt.split(text, delimiters, false, 0); }

    public static boolean E(CharSequence text, CharSequence other) { return StringsKt.contains(text, other, false); }
}
