// Stand-in for Firebase Messaging's connectivity-waiting sync task (R8 class placed here):
// a() = its context, b() = whether the device is online.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class qw {
    private final Context context;

    public qw(Context context) { this.context = context; }

    public Context a() { return context; }

    public boolean b() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
