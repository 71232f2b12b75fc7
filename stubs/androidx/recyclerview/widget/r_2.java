// Stand-in for androidx.recyclerview.widget.GapWorker.Task as its R8 name: a = immediate,
// b = viewVelocity, c = distanceToItem, d = view.
package androidx.recyclerview.widget;

public final class r_2 {
    public boolean a;
    public int b;
    public int c;
    public RecyclerView d;
}
