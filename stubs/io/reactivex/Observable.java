// Stand-in for io.reactivex.Observable: subscribe hands the observer to subscribeActual.
package io.reactivex;

public abstract class Observable {
    public final void subscribe(Observer observer) {
        subscribeActual(observer);
    }

    protected abstract void subscribeActual(Observer observer);
}
