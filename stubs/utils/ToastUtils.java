// Stand-in for kotlin.coroutines.CoroutineContext.plus (default method) under an invented name.
package utils;

import app.applocker.ContextFoldOperation;
import coroutine.CoroutineContext;
import coroutine.EmptyCoroutineContext;

public final class ToastUtils {
    private ToastUtils() {}

    /** Adds the elements of context to self; an element replaces one with the same key. */
    public static CoroutineContext contextPlus(CoroutineContext self, CoroutineContext context) {
        if (context == EmptyCoroutineContext.EMPTY) return self;
        return (CoroutineContext) context.fold(self, ContextFoldOperation.contextPlus);
    }
}
