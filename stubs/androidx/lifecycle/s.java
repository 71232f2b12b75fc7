// Stand-in for androidx.lifecycle.LifecycleEventObserver under an R8 name; a() is onStateChanged().
package androidx.lifecycle;

public interface s {
    void a(u_2 source, n_2 event);
}
