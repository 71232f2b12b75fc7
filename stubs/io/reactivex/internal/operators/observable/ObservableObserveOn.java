// Stand-in for io.reactivex.internal.operators.observable.ObservableObserveOn, for its observer.
package io.reactivex.internal.operators.observable;

import io.reactivex.Observer;
import io.reactivex.Scheduler;

public final class ObservableObserveOn {
    private ObservableObserveOn() {}

    /** Stand-in for ObservableObserveOn.ObserveOnObserver: delivers values on a worker. */
    public static final class ObserveOnObserver implements Observer {
        public final Observer downstream;
        public final Scheduler.Worker worker;

        /**
         * delayError and bufferSize are ignored; each value is posted on its own, with no queue.
         */
        public ObserveOnObserver(Observer downstream, Scheduler.Worker worker, boolean delayError, int bufferSize) {
            this.downstream = downstream;
            this.worker = worker;
        }

        @Override
        public void onNext(Object value) {
            worker.schedule(() -> downstream.onNext(value), 0);
        }
    }
}
