// Stand-in for Play Core TaskCompletionSource (R8 name): a is its task.
package j6;

public final class g_2 {
    public final androidx.emoji2.text.t_2 a = new androidx.emoji2.text.t_2();
}
