// Stand-in for a Glide model loader built from a factory helper (FileLoader-like R8 kind-switch).
package loader;

public class ListLoader implements LoaderFactory {
    public final Object source;
    public final int kind;

    public ListLoader(Object source, int kind) {
        this.source = source;
        this.kind = kind;
    }
}
