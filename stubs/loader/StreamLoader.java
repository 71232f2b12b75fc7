// Stand-in for a Glide stream loader wrapping a GlideUrl loader.
package loader;

public class StreamLoader implements LoaderFactory {
    public final LoaderFactory delegate;

    public StreamLoader(LoaderFactory delegate) { this.delegate = delegate; }
}
