// Stand-in for androidx.lifecycle.LifecycleOwner under an R8 name.
package androidx.lifecycle;

public interface u_2 extends LifecycleOwner {
}
