// Stand-in for io.reactivex Scheduler.Worker (R8 name), backed by a Handler.
package ca;

import android.os.Handler;

public class c_2 {
    public final Handler handler;

    public c_2(Handler handler) {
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
