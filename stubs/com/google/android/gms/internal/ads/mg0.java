// Stand-in for an AdMob-internal R8 Runnable posted for a kl1 (does nothing here).
package com.google.android.gms.internal.ads;

public final class mg0 implements Runnable {
    public final Object target;
    public final int kind;

    public mg0(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {}
}
