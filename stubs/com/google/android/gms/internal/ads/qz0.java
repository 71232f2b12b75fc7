// Stand-in for R8 outlined helpers under an R8-merged name: k = string + int, j = one hash step,
// y = an outlined call whose result the callers drop.
package com.google.android.gms.internal.ads;

public final class qz0 {
    private qz0() {}

    public static String k(String prefix, int value) { return prefix + value; }

    /** (acc + text.hashCode()) * multiplier; a null text throws. */
    public static int j(String text, int acc, int multiplier) { return (acc + text.hashCode()) * multiplier; }

    public static void y(Object value) {}
}
