// Stand-in for an AdMob-internal R8 class (DispatchReceiver type 4 target); c(int) records a state.
package com.google.android.gms.internal.ads;

public class ga_2 {
    public int state;

    public void c(int newState) { state = newState; }
}
