// Stand-in for an R8-merged class serving Firebase task callbacks: kind 2 is Remote Config's
// continuation after the defaults are stored (nothing further), kind 5 the completion listener of
// fetchAndActivate (the values are already active).
package tasks;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class TaskCallbacks implements SuccessContinuation, OnCompleteListener {
    public final int kind;

    public TaskCallbacks(int kind) {
        this.kind = kind;
    }

    @Override
    public Task then(Object result) {
        return Tasks.forResult(null);
    }

    @Override
    public void onComplete(Task task) {
    }
}
