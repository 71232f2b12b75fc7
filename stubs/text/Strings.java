// Stand-in for kotlin.jvm.internal.Intrinsics.stringPlus called under an invented name.
package text;

import kotlin.jvm.internal.Intrinsics;

public final class Strings {
    private Strings() {}

    public static String concat(String a, Object b) { return Intrinsics.stringPlus(a, b); }
}
