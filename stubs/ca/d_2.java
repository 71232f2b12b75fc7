// Stand-in for io.reactivex Scheduler (R8 name): a() creates a worker that posts to the main looper.
package ca;

import android.os.Handler;
import android.os.Looper;

public class d_2 {
    public c_2 a() {
        return new c_2(new Handler(Looper.getMainLooper()));
    }
}
