// Stand-in for a Hilt component interface under an R8 name (marker).
package v9;

public interface a_2 {
}
