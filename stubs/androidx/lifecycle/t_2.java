// Stand-in for androidx.lifecycle.LifecycleObserver under an R8 name (marker).
package androidx.lifecycle;

public interface t_2 extends LifecycleObserver {
}
