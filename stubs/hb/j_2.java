// Stand-in for kotlinx.coroutines.CoroutineExceptionHandler under its R8 name (u = handleException).
package hb;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public interface j_2 extends CoroutineExceptionHandler {
    void u(coroutine.h_2 context, Throwable exception);

    @Override
    default void handleException(CoroutineContext context, Throwable exception) {
        u(new coroutine.h_2(context), exception);
    }
}
