// Stand-in for FirebaseRemoteConfigSettings(.Builder) under an R8 name: b() sets the minimum fetch
// interval, a() the fetch timeout (seconds).
package androidx.emoji2.text;

public final class x_2 {
    public long minimumFetchIntervalSeconds = 43200L;
    public long fetchTimeoutSeconds = 60L;

    public x_2(int unused) {
    }

    public x_2(x_2 builder) {
        this.minimumFetchIntervalSeconds = builder.minimumFetchIntervalSeconds;
        this.fetchTimeoutSeconds = builder.fetchTimeoutSeconds;
    }

    public void b(long seconds) {
        this.minimumFetchIntervalSeconds = seconds;
    }

    public void a(long seconds) {
        this.fetchTimeoutSeconds = seconds;
    }
}
