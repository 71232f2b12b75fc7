// Stand-in for kotlin.Lazy (SynchronizedLazyImpl of `by lazy {}`) under an invented name: the
// supplier runs once, on the first getValue().
package flags;

import kotlin.jvm.functions.Function0;

public final class RemoteFlag {
    private final Function0<Object> initializer;
    private volatile boolean done;
    private Object value;

    public RemoteFlag(Function0<Object> initializer) {
        this.initializer = initializer;
    }

    public Object getValue() {
        if (!done) {
            synchronized (this) {
                if (!done) {
                    value = initializer.invoke();
                    // Unlike Kotlin's lazy, the initializer is kept after it runs.
                    done = true;
                }
            }
        }
        return value;
    }
}
