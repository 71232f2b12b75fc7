// Stand-in for Glide's GlideUrl (a model type).
package loader;

public class ModelSource {
    public final String url;

    public ModelSource(String url) { this.url = url; }
}
