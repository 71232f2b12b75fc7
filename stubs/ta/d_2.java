// Stand-in for kotlin.coroutines.Continuation under its R8 name (a marker here: the suspend
// lambdas that take it run to completion in one call).
package ta;

public interface d_2 {
}
