// Stand-in for an appcompat R8 interface implemented by MultiTypeHandler (no member is called).
package androidx.appcompat.widget;

public interface n1_2 {
}
