// Stand-in for io.reactivex.subjects.PublishSubject: onNext emits to subscribers, onComplete ends
// the subject (its subscribers get nothing more).
package io.reactivex.subjects;

import java.util.concurrent.CopyOnWriteArrayList;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class PublishSubject extends Observable {
    private final CopyOnWriteArrayList<Observer> observers = new CopyOnWriteArrayList<>();

    private PublishSubject() {}

    public static PublishSubject create() {
        return new PublishSubject();
    }

    @Override
    protected void subscribeActual(Observer observer) {
        observers.add(observer);
    }

    public void onNext(Object value) {
        for (Observer o : observers) o.onNext(value);
    }

    public void onComplete() {
        // Observers are not told of completion, and later subscribers still receive values, unlike
        // RxJava.
        observers.clear();
    }
}
