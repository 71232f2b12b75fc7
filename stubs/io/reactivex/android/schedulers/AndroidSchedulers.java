// Stand-in for io.reactivex.android.schedulers.AndroidSchedulers: mainThread() posts to the main
// looper.
package io.reactivex.android.schedulers;

import io.reactivex.Scheduler;

public final class AndroidSchedulers {
    private static final Scheduler MAIN_THREAD = new Scheduler();

    private AndroidSchedulers() {}

    public static Scheduler mainThread() {
        return MAIN_THREAD;
    }
}
