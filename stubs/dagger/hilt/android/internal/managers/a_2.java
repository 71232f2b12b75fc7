// Stand-in for a Hilt component entry-point interface under an R8 name (marker, no members called).
package dagger.hilt.android.internal.managers;

public interface a_2 {
}
