// Stand-in for ExoPlayer's NetworkTypeObserver TelephonyCallback (R8 name).
package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;

public final class up0 extends TelephonyCallback {
    public final yq0 observer;

    public up0(yq0 observer) { this.observer = observer; }
}
