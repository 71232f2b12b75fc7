/*
 * Represents a JSON null value: every JsonNull equals every other, and all share one class-based
 * hash code.
 */
package app.json;

public final class JsonNull extends JsonElement {
    public static final JsonNull INSTANCE = new JsonNull();

    public final boolean equals(Object other) {
        return other instanceof JsonNull;
    }

    public final int hashCode() {
        return JsonNull.class.hashCode();
    }
}
