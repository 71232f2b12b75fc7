// Stand-in for Crashlytics' Utils.awaitEvenIfOnMainThread (the stand-in tasks are already done).
package crash;

import com.google.android.gms.tasks.Task;

public final class TaskAwaiter {
    private TaskAwaiter() {}

    public static Object await(Task task) {
        return task.getResult();
    }
}
