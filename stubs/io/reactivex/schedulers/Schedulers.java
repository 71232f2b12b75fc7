// Stand-in for io.reactivex.schedulers.Schedulers: computation(); here timed work runs on the main
// looper.
package io.reactivex.schedulers;

import io.reactivex.Scheduler;

public final class Schedulers {
    private static final Scheduler COMPUTATION = new Scheduler();

    private Schedulers() {}

    public static Scheduler computation() {
        return COMPUTATION;
    }
}
