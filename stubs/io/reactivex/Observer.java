// Stand-in for io.reactivex.Observer: receives the values an observable emits.
package io.reactivex;

public interface Observer {
    void onNext(Object value);
}
