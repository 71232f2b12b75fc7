// Stand-in for androidx.work.impl.utils.futures.SettableFuture: value holds the result, or a
// CancelledState once cancelled; listeners run once a value is set.
package futures;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import listenable.ListenableResult;

public final class SettableResult implements ListenableResult {
    public volatile Object value;
    private final List<Runnable> listeners = new ArrayList<>();

    public boolean set(Object result) {
        List<Runnable> toRun;
        synchronized (this) {
            // A null result leaves value null, so the result stays unset; the real future
            // completes on null.
            if (value != null) return false;
            value = result;
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable r : toRun) r.run();
        return true;
    }

    public boolean cancel(boolean interrupt) { return set(new CancelledState(interrupt)); }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (value == null) { listeners.add(task); return; }
        }
        task.run();
    }
}
