// Stand-in for io.reactivex.Scheduler: createWorker() makes a worker that posts to the main looper.
package io.reactivex;

import android.os.Handler;
import android.os.Looper;

public class Scheduler {
    public Worker createWorker() {
        // Every worker posts to the main looper; RxJava's base Scheduler is abstract.
        return new Worker(new Handler(Looper.getMainLooper()));
    }

    /** Stand-in for io.reactivex.Scheduler.Worker, backed by a Handler (none: runs work at once). */
    public static class Worker {
        public final Handler handler;

        public Worker(Handler handler) {
            this.handler = handler;
        }

        public void schedule(Runnable task, long delayMillis) {
            if (handler == null) task.run();
            else handler.postDelayed(task, delayMillis);
        }

        public void cancel(Runnable task) {
            if (handler != null) handler.removeCallbacks(task);
        }
    }
}
