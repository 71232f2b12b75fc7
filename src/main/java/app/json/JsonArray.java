/*
 * Holds an ordered list of JSON elements. Equality and hash come from the backing list, so arrays
 * match only with equal elements in the same order, and the iterator walks the live list.
 */
package app.json;

import java.util.ArrayList;
import java.util.Iterator;

public final class JsonArray extends JsonElement implements Iterable<JsonElement> {
    public final ArrayList<JsonElement> elements = new ArrayList<>();

    public final boolean equals(Object obj) {
        return obj == this || ((obj instanceof JsonArray) && ((JsonArray) obj).elements.equals(this.elements));
    }

    public final int hashCode() {
        return this.elements.hashCode();
    }

    public final Iterator<JsonElement> iterator() {
        return this.elements.iterator();
    }
}
