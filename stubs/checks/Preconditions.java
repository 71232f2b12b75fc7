// Stand-in for kotlin.jvm.internal.Intrinsics (called under an invented name), plus kotlinx
// BuildersKt.launch$default as launchCoroutine. The checks hand on to the real kotlin Intrinsics.
package checks;

import java.util.concurrent.Executor;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineDispatcher;

public class Preconditions {
    protected Preconditions() {}

    public static void checkNotNull(Object value) { Intrinsics.checkNotNull(value); }
    public static void checkNotNull(Object value, String message) { Intrinsics.checkNotNull(value, message); }
    public static void checkNotNullParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    public static void checkNotNullExpressionValue(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkNotNullExpression(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkExpression(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void requireExpression(Object value, String expression) { Intrinsics.checkNotNullExpressionValue(value, expression); }
    public static void checkParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    public static void checkParameterNotNull(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    public static void checkValueNotNull(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    public static void requireParameter(Object value, String name) { Intrinsics.checkNotNullParameter(value, name); }
    public static void requireNotNull(Object value) { Intrinsics.checkNotNull(value); }

    /** Hilt's Preconditions.checkState: throws IllegalStateException with the message when false. */
    public static void checkState(boolean condition, String message) {
        if (!condition) throw new IllegalStateException(message);
    }

    public static boolean areEqual(Object a, Object b) { return Intrinsics.areEqual(a, b); }

    public static void throwUninitialized(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
    public static void throwUninitializedProperty(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
    public static void throwUninitializedPropertyAccessException(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }
    public static void fail(String propertyName) { Intrinsics.throwUninitializedPropertyAccessException(propertyName); }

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
