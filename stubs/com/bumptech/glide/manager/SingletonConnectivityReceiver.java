// Stand-in for Glide's SingletonConnectivityReceiver, for its pre-API-24 connectivity monitor.
package com.bumptech.glide.manager;

import java.util.concurrent.Executor;

public final class SingletonConnectivityReceiver {
    private SingletonConnectivityReceiver() {}

    /** Stand-in for SingletonConnectivityReceiver.FrameworkConnectivityMonitorPreApi24. */
    public static class FrameworkConnectivityMonitorPreApi24 {
        public static final Executor EXECUTOR = Runnable::run;

        public boolean isConnected;

        /** Re-reads connectivity; run by ConnectivityRunnable kind 2. */
        public void refresh() {}
    }
}
