// Stand-in for dagger.hilt.internal.Preconditions (only checkState is called).
package dagger.hilt.internal;

public final class Preconditions {
    private Preconditions() {}

    /** Throws IllegalStateException with the formatted message when expression is false. */
    public static void checkState(boolean expression, String errorMessageTemplate, Object... errorMessageArgs) {
        if (!expression) {
            throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArgs));
        }
    }
}
