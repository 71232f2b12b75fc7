// Stand-in for an AdMob-internal R8 class (DispatchReceiver type 6 target): b = its handler.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public class kl1 {
    public final Handler b = new Handler(Looper.getMainLooper());
}
