// Stand-in for io.reactivex ObservableObserveOn's observer (R8 name): delivers values on a worker.
package ia;

public final class e_2 implements w6.e_2.Observer {
    public final w6.e_2.Observer downstream;
    public final ca.c_2 worker;

    public e_2(w6.e_2.Observer downstream, ca.c_2 worker, boolean delayError, int bufferSize) {
        this.downstream = downstream;
        this.worker = worker;
    }

    @Override
    public void onNext(Object value) {
        worker.schedule(() -> downstream.onNext(value), 0);
    }
}
