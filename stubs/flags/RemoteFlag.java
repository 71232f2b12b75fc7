// Stand-in for kotlin.Lazy (SynchronizedLazyImpl of `by lazy {}`) under an invented name: the
// supplier runs once, on the first getValue().
package flags;

import functions.Supplier;

public final class RemoteFlag {
    private final Supplier initializer;
    private volatile boolean done;
    private Object value;

    public RemoteFlag(Supplier initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        if (!done) {
            synchronized (this) {
                if (!done) {
                    value = initializer.get();
                    done = true;
                }
            }
        }
        return value;
    }
}
