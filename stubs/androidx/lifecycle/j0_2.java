// Stand-in for androidx.lifecycle.ProcessLifecycleOwner's internal state under an R8 name. k is the
// instance; h is the real ProcessLifecycleOwner's LifecycleRegistry. c/d are the started/resumed
// counters, e/f the pause/stop-sent flags.
package androidx.lifecycle;

public final class j0_2 implements LifecycleOwner {
    public static final j0_2 k = new j0_2();

    public int c;
    public int d;
    public boolean e = true;
    public boolean f = true;
    public final LifecycleRegistry h = (LifecycleRegistry) ProcessLifecycleOwner.get().getLifecycle();

    @Override
    public Lifecycle getLifecycle() {
        return h;
    }
}
