// Stand-in for io.reactivex ObservableDebounceTimed (R8 name): passes on the last value once no new
// one arrived for 300 ms.
package ia;

import java.util.concurrent.TimeUnit;

public final class d_2 extends w6.e_2 {
    public static final long TIMEOUT = 300;
    public final w6.e_2 source;
    public final TimeUnit unit;
    public final ca.d_2 scheduler;

    public d_2(w6.e_2 source, TimeUnit unit, ca.d_2 scheduler) {
        this.source = source;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    public void z(Observer observer) {
        final ca.c_2 worker = scheduler.a();
        final Runnable[] pending = new Runnable[1];
        source.z(value -> {
            if (pending[0] != null) worker.cancel(pending[0]);
            Runnable emit = () -> observer.onNext(value);
            pending[0] = emit;
            worker.schedule(emit, unit.toMillis(TIMEOUT));
        });
    }
}
