/*
 * Provides a coroutine exception handler, keyed by CoroutineExceptionHandler.Key, so a coroutine
 * context that carries it receives uncaught coroutine failures and prints their stack traces.
 */
package app.applocker2;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;

public final class ErrorHandler extends AbstractCoroutineContextElement implements CoroutineExceptionHandler {
    public final int type;

    public ErrorHandler(int type) {
        super(CoroutineExceptionHandler.Key);
        this.type = type;
    }

    @Override
    public final void handleException(CoroutineContext context, Throwable exception) {
        // Both branches only print the trace, so type has no effect on how an exception is
        // handled.
        switch (type) {
            case 0:
                exception.printStackTrace();
                return;
            default:
                exception.printStackTrace();
                return;
        }
    }
}
