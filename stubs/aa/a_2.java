// Stand-in for dagger.hilt.internal.GeneratedComponent (marker).
package aa;

public interface a_2 {
}
