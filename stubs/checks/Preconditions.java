// Stand-in for kotlinx BuildersKt.launch$default (called launchCoroutine under an invented name).
package checks;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

public class Preconditions {
    protected Preconditions() {}

    /**
     * launch(scope, context, block) with the start argument defaulted: runs block.e(scope, null)
     * on the dispatcher given (a kotlinx CoroutineDispatcher or an Executor), else on a new thread.
     */
    public static void launchCoroutine(Object scope, Object context, functions.p_2 block, int defaults) {
        Runnable run = () -> block.e(scope, null);
        if (context instanceof CoroutineDispatcher) {
            ((CoroutineDispatcher) context).dispatch(EmptyCoroutineContext.INSTANCE, run);
        } else if (context instanceof Executor) {
            ((Executor) context).execute(run);
        } else {
            new Thread(run).start();
        }
    }
}
