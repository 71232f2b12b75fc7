// Stand-in for a Hilt component/entry-point interface under an R8 name (marker, no members called).
package y9;

public interface b_2 {
}
