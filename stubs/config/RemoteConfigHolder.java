// Stand-in for FirebaseRemoteConfig under a second invented name: the same instance.
package config;

import remoteconfig.RemoteConfig;

public final class RemoteConfigHolder {
    private RemoteConfigHolder() {
    }

    public static RemoteConfig getInstance() {
        return RemoteConfig.getInstance();
    }
}
