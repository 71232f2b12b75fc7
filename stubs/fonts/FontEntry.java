// Stand-in for androidx.core FontsContractCompat.FontInfo (weight, italic).
package fonts;

public class FontEntry {
    public final int weight;
    public final boolean italic;

    public FontEntry(int weight, boolean italic) {
        this.weight = weight;
        this.italic = italic;
    }
}
