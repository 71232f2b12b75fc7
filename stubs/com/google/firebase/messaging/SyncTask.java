// Stand-in for com.google.firebase.messaging.SyncTask, the token sync that waits for connectivity:
// getContext() is its context, isDeviceConnected() whether the device is online.
package com.google.firebase.messaging;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * There is no run method here, where the library's sync task is a Runnable that fetches a token.
 */
public class SyncTask {
    private final Context context;

    public SyncTask(Context context) { this.context = context; }

    public Context getContext() { return context; }

    public boolean isDeviceConnected() {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm != null ? cm.getActiveNetworkInfo() : null;
        return info != null && info.isConnected();
    }
}
