// Stand-in for io.reactivex.internal.operators.observable.ObservableDebounceTimed: passes on the
// last value once no new one arrived for 300 ms.
package io.reactivex.internal.operators.observable;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;

public final class ObservableDebounceTimed extends Observable {
    public static final long TIMEOUT = 300;
    public final Observable source;
    public final TimeUnit unit;
    public final Scheduler scheduler;

    public ObservableDebounceTimed(Observable source, TimeUnit unit, Scheduler scheduler) {
        this.source = source;
        this.unit = unit;
        this.scheduler = scheduler;
    }

    @Override
    protected void subscribeActual(Observer observer) {
        final Scheduler.Worker worker = scheduler.createWorker();
        final Runnable[] pending = new Runnable[1];
        source.subscribe(value -> {
            if (pending[0] != null) worker.cancel(pending[0]);
            Runnable emit = () -> observer.onNext(value);
            pending[0] = emit;
            // Fixed timeout of 300 in unit, e.g. 300000 ms for SECONDS; RxJava takes the timeout
            // as an argument.
            worker.schedule(emit, unit.toMillis(TIMEOUT));
        });
    }
}
