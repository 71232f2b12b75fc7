package app.di;

/**
 * Returns a new y9.g_2 on every call to get(); it holds no state.
 */
public final class GenericProvider implements pa.a_2 {
    @Override
    public final Object get() {
        return new y9.g_2();
    }
}
