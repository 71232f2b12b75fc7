// Stand-in for io.reactivex.internal.schedulers.TrampolineScheduler: runs work at once on the
// caller.
package io.reactivex.internal.schedulers;

import io.reactivex.Scheduler;

public final class TrampolineScheduler extends Scheduler {
    @Override
    public Worker createWorker() {
        // Delays are ignored, unlike RxJava's trampoline.
        return new Worker(null);
    }
}
