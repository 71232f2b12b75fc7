// Stand-in for GMS SignInOptions.DEFAULT used by ClientSettings.
package options;

public final class ClientOptions {
    public static final ClientOptions DEFAULT = new ClientOptions();

    private ClientOptions() {}
}
