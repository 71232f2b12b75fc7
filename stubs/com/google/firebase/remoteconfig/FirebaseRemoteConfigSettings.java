// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings and its Builder: the
// minimum fetch interval and the fetch timeout (seconds).
package com.google.firebase.remoteconfig;

public final class FirebaseRemoteConfigSettings {
    public long minimumFetchIntervalSeconds = 43200L;
    public long fetchTimeoutSeconds = 60L;

    public FirebaseRemoteConfigSettings(Builder builder) {
        this.minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds;
        this.fetchTimeoutSeconds = builder.fetchTimeoutSeconds;
    }

    public static final class Builder {
        private long minimumFetchIntervalSeconds = 43200L;
        private long fetchTimeoutSeconds = 60L;

        /**
         * A negative value is kept as given here; the library's builder throws
         * IllegalArgumentException for it.
         */
        public Builder setMinimumFetchIntervalInSeconds(long seconds) {
            this.minimumFetchIntervalSeconds = seconds;
            return this;
        }

        public Builder setFetchTimeoutInSeconds(long seconds) {
            this.fetchTimeoutSeconds = seconds;
            return this;
        }
    }
}
