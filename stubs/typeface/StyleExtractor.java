// Stand-in for androidx.core TypefaceCompatBaseImpl.StyleExtractor: weight and italic of a font entry.
package typeface;

public interface StyleExtractor {
    int getMeasuredSize(Object entry);

    boolean isVisibleItem(Object entry);
}
