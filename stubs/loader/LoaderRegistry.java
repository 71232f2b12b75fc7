// Stand-in for Glide's MultiModelLoaderFactory: loaders registered per (model, data) class pair.
package loader;

import java.util.HashMap;
import java.util.Map;

public class LoaderRegistry {
    private final Map<String, LoaderFactory> loaders = new HashMap<>();

    public void register(Class<?> model, Class<?> data, LoaderFactory loader) {
        // A second loader for a pair replaces the first; Glide keeps both.
        loaders.put(model.getName() + "->" + data.getName(), loader);
    }

    /** The loader registered for the pair, or null. */
    public LoaderFactory getLoader(Class<?> model, Class<?> data) {
        return loaders.get(model.getName() + "->" + data.getName());
    }
}
