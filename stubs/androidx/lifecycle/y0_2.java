// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under an R8 name.
package androidx.lifecycle;

public interface y0_2 extends ViewModelProvider.Factory {
}
