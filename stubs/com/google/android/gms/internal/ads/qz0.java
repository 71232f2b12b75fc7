// Stand-in for an outlined library call whose result the callers drop (y).
package com.google.android.gms.internal.ads;

public final class qz0 {
    private qz0() {}

    public static void y(Object value) {}
}
