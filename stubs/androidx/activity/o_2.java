// Stand-in for an androidx.activity R8 class whose static a(o_2) runs its pending update.
package androidx.activity;

public class o_2 {
    public Runnable pending;

    public static void a(o_2 target) {
        Runnable task = target.pending;
        if (task != null) task.run();
    }
}
