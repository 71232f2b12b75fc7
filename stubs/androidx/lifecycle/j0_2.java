// Stand-in for androidx.lifecycle.ProcessLifecycleOwner under an R8 name. k is the instance; h is
// its registry (a() = addObserver, e() = handleLifecycleEvent); observers also receive the real
// ProcessLifecycleOwner's events. c/d are the started/resumed counters, e/f the pause/stop-sent flags.
package androidx.lifecycle;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class j0_2 implements u_2 {
    public static final j0_2 k = new j0_2();

    public int c;
    public int d;
    public boolean e = true;
    public boolean f = true;
    public final Registry h = new Registry();

    @Override
    public Lifecycle getLifecycle() {
        return ProcessLifecycleOwner.get().getLifecycle();
    }

    public final class Registry {
        private final List<s> observers = new CopyOnWriteArrayList<>();

        public void a(s observer) {
            observers.add(observer);
            ProcessLifecycleOwner.get().getLifecycle().addObserver(
                    (LifecycleEventObserver) (source, event) -> observer.a(j0_2.this, n_2.valueOf(event.name())));
        }

        public void e(n_2 event) {
            for (s observer : observers) {
                observer.a(j0_2.this, event);
            }
        }
    }
}
