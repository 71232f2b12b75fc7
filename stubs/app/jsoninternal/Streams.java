// Stand-in for com.google.gson.internal.Streams.write (the JsonElement type adapter's write) for
// the app.json element tree; writes through Gson's JsonWriter.
package app.jsoninternal;

import java.io.IOException;
import java.util.Map;

import app.json.JsonArray;
import app.json.JsonElement;
import app.json.JsonObject;
import app.json.JsonPrimitive;
import com.google.gson.stream.JsonWriter;

public final class Streams {
    private Streams() {}

    public static void write(JsonElement element, JsonWriter out) throws IOException {
        if (element == null || element instanceof app.json.JsonNull) {
            out.nullValue();
        } else if (element instanceof JsonPrimitive) {
            Object value = ((JsonPrimitive) element).value;
            if (value instanceof Number) {
                out.value((Number) value);
            } else if (value instanceof Boolean) {
                out.value((boolean) (Boolean) value);
            } else {
                out.value(((JsonPrimitive) element).asString());
            }
        } else if (element instanceof JsonArray) {
            out.beginArray();
            for (JsonElement e : (JsonArray) element) {
                write(e, out);
            }
            out.endArray();
        } else if (element instanceof JsonObject) {
            out.beginObject();
            for (Object o : ((JsonObject) element).members.entrySet()) {
                Map.Entry entry = (Map.Entry) o;
                out.name((String) entry.getKey());
                write((JsonElement) entry.getValue(), out);
            }
            out.endObject();
        } else {
            throw new IllegalArgumentException("Couldn't write " + element.getClass());
        }
    }
}
