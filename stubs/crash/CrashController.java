// Stand-in for Crashlytics' CrashlyticsController: worker runs submitted work at once and the
// controller keeps the crashes handed to it (nothing is reported anywhere).
package crash;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class CrashController {
    public static final class Worker {
        public Task submit(Callable<?> work) {
            try {
                return Tasks.forResult(work.call());
            } catch (Exception e) {
                return Tasks.forException(e);
            }
        }
    }

    public final Worker worker = new Worker();
    public final List<Throwable> crashes = new ArrayList<>();
}
