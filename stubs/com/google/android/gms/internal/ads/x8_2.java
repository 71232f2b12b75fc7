// Stand-in for an AdMob-internal R8 class (DispatchReceiver type 3 target); d() records a call.
package com.google.android.gms.internal.ads;

public class x8_2 {
    public int calls;

    public void d() { calls++; }
}
