// Stand-in for the Runnables Glide's pre-API-24 connectivity monitor hands to its executor (one
// class, chosen by kind): kind 2 refreshes the monitor.
package com.bumptech.glide.manager;

import com.bumptech.glide.manager.SingletonConnectivityReceiver.FrameworkConnectivityMonitorPreApi24;

public final class ConnectivityRunnable implements Runnable {
    private final FrameworkConnectivityMonitorPreApi24 monitor;
    private final int kind;

    public ConnectivityRunnable(FrameworkConnectivityMonitorPreApi24 monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void run() {
        monitor.refresh();
    }
}
