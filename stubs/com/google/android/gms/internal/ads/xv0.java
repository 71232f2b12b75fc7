// Stand-in for ExoPlayer's Util (R8 name): a = SDK_INT.
package com.google.android.gms.internal.ads;

import android.os.Build;

public final class xv0 {
    public static final int a = Build.VERSION.SDK_INT;

    private xv0() {}
}
