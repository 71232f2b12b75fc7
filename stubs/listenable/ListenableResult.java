// Stand-in for com.google.common.util.concurrent.ListenableFuture under an invented name.
package listenable;

import java.util.concurrent.Executor;

public interface ListenableResult {
    void addListener(Runnable listener, Executor executor);
}
