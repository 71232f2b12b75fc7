// Stand-in for com.google.firebase.perf.config.RemoteConfigManager: one instance, no fetching.
package com.google.firebase.perf.config;

public final class RemoteConfigManager {
    private static final RemoteConfigManager INSTANCE = new RemoteConfigManager();

    private RemoteConfigManager() {}

    public static RemoteConfigManager getInstance() { return INSTANCE; }
}
