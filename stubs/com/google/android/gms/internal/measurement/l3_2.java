// Stand-in for Play Core ReviewManager (R8 name, placed under a gms package): d = review service,
// e = main-thread handler.
package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

public final class l3_2 {
    public final Object d;
    public final Handler e = new Handler(Looper.getMainLooper());

    public l3_2(g6.d_2 service) {
        this.d = service;
    }
}
