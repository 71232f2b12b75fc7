// Stand-in for dagger.internal.DoubleCheck: provider() wraps a provider so its value is built once.
package dagger.internal;

import javax.inject.Provider;

public final class DoubleCheck implements Provider {
    private final Provider delegate;
    private volatile Object instance;
    private volatile boolean done;

    private DoubleCheck(Provider delegate) {
        this.delegate = delegate;
    }

    public static Provider provider(Provider delegate) {
        return delegate instanceof DoubleCheck ? delegate : new DoubleCheck(delegate);
    }

    @Override
    public Object get() {
        if (!done) {
            synchronized (this) {
                if (!done) {
                    // Unlike Dagger, there is no recursion check and the delegate is never
                    // released.
                    instance = delegate.get();
                    done = true;
                }
            }
        }
        return instance;
    }
}
