// App callback shared by several kinds. Kind 4: the in-app review flow finished; nothing further
// is done.
package callbacks;

import com.google.android.play.core.tasks.OnCompleteListener;
import com.google.android.play.core.tasks.Task;

public final class ActionCompleteListener implements OnCompleteListener {
    public final int kind;

    public ActionCompleteListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onComplete(Task task) {
    }
}
