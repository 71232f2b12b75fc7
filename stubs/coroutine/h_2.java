// Stand-in for kotlin.coroutines.CoroutineContext under an R8 name: wraps the real context.
package coroutine;

public final class h_2 {
    public final kotlin.coroutines.CoroutineContext context;

    public h_2(kotlin.coroutines.CoroutineContext context) {
        this.context = context;
    }
}
