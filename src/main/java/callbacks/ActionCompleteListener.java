// R8-merged app lambda. Kind 4: the in-app review flow finished; nothing further is done.
package callbacks;

import androidx.emoji2.text.t_2;

import tasks.TaskCompleteListener;

public final class ActionCompleteListener implements TaskCompleteListener {
    public final int kind;

    public ActionCompleteListener(int kind) {
        this.kind = kind;
    }

    @Override
    public void onReviewTaskComplete(t_2 task) {
    }
}
