// Stand-in for Play Core TaskCompletionSource (invented name): task is the task it completes.
package tasks;

public final class TaskResultSource {
    public final androidx.emoji2.text.t_2 task = new androidx.emoji2.text.t_2();
}
