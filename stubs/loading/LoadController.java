// Stand-in for a library controller refreshed on a posted task (app.platform.MultiTypeRunnable kind
// 17).
package loading;

public class LoadController {
    public static final Object LOCK = new Object();
    public int refreshCount;

    public void refresh(boolean force) {
        synchronized (LOCK) {
            refreshCount++;
        }
    }
}
