// Stand-in for Glide's ModelLoader (what a ModelLoaderFactory builds).
package loader;

public interface LoaderFactory {
}
