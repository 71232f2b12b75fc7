// Stand-in for dagger.internal.Preconditions: a @Provides method may not return null.
package dagger.internal;

public final class Preconditions {
    private Preconditions() {}

    public static Object checkNotNullFromProvides(Object instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }
}
