// Stand-in for io.reactivex PublishSubject (R8 name): onNext emits to subscribers, b() disposes.
package oa;

import java.util.concurrent.CopyOnWriteArrayList;

public final class b_2 extends w6.e_2 {
    private final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<>();

    @Override
    public void z(Observer observer) {
        observers.add(observer);
    }

    public void onNext(Object value) {
        for (Observer o : observers) o.onNext(value);
    }

    public void b() {
        observers.clear();
    }
}
