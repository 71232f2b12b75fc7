// Stand-in for com.google.firebase.perf.transport.TransportManager: one instance, sends nothing.
package shared;

public final class SharedInstance {
    private static final SharedInstance INSTANCE = new SharedInstance();

    private SharedInstance() {}

    public static SharedInstance getInstance() { return INSTANCE; }
}
