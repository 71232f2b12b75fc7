// Stand-in for kotlin.coroutines.AbstractCoroutineContextElement under its R8 name. The key handed
// in is the R8 CoroutineExceptionHandler key, so the element registers under the real one.
package ta;

import kotlinx.coroutines.CoroutineExceptionHandler;

public abstract class a_2 extends kotlin.coroutines.AbstractCoroutineContextElement {
    public a_2(Object key) {
        super(CoroutineExceptionHandler.Key);
    }
}
