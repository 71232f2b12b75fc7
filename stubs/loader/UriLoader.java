// Stand-in for a Glide loader wrapping another loader (UriLoader-like R8 kind-switch).
package loader;

public class UriLoader implements LoaderFactory {
    public final LoaderFactory delegate;
    public final int kind;

    public UriLoader(LoaderFactory delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }
}
