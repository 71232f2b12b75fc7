// Stand-in for Glide's SingletonConnectivityReceiver (R8 name): i = its executor.
package com.bumptech.glide.manager;

import java.util.concurrent.Executor;

public class s {
    public static final Executor i = Runnable::run;

    public boolean isConnected;

    /** Re-reads connectivity; run by r_2 kind 2. */
    public void refresh() {}
}
