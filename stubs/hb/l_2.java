// Stand-in for kotlinx.coroutines.CoroutineScope under an R8 name.
package hb;

public interface l_2 extends kotlinx.coroutines.CoroutineScope {
}
