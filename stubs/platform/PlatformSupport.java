// Stand-in for kotlin.internal.PlatformImplementations (addSuppressed).
package platform;

public class PlatformSupport {
    public void addSuppressed(Throwable cause, Throwable exception) {
        cause.addSuppressed(exception);
    }
}
