// Stand-in for Glide's ModelLoaderFactory. Its build/teardown methods are called
// createDataFetcher/onReset in one implementer and createDelegate/onEmpty in another; each pair
// of defaults hands on to the other, so an implementer overrides one name of each.
package loader;

public interface Fetcher {
    default LoaderFactory createDataFetcher(LoaderRegistry registry) { return createDelegate(registry); }

    default LoaderFactory createDelegate(LoaderRegistry registry) { return createDataFetcher(registry); }

    default void onReset() {}

    default void onEmpty() { onReset(); }
}
