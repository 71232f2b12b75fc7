// Stand-in for a library holder closed by app.platform.MultiTypeRunnable kind 6 (a running flag, a
// monitor to stop and a closeable, all guarded by lock).
package closing;

import java.io.Closeable;

public class CloseableSource {
    public interface Monitor {
        void stop();
    }

    public final Object lock = new Object();
    public boolean running;
    public Monitor monitor;
    public Closeable closeable;
}
