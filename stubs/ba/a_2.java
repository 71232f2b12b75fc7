// Stand-in for dagger.internal.DoubleCheck.provider: the wrapped provider's value is built once.
package ba;

public final class a_2 implements pa.a_2 {
    private final pa.a_2 delegate;
    private volatile Object instance;
    private volatile boolean done;

    private a_2(pa.a_2 delegate) {
        this.delegate = delegate;
    }

    public static pa.a_2 a(pa.a_2 delegate) {
        return delegate instanceof a_2 ? delegate : new a_2(delegate);
    }

    @Override
    public Object get() {
        if (!done) {
            synchronized (this) {
                if (!done) {
                    instance = delegate.get();
                    done = true;
                }
            }
        }
        return instance;
    }
}
