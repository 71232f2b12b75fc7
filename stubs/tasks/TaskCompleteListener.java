// Stand-in for Play Core OnCompleteListener (invented name).
package tasks;

public interface TaskCompleteListener {
    void onReviewTaskComplete(androidx.emoji2.text.t_2 task);
}
