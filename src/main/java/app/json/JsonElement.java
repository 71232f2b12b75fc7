/*
 * Serves as the base of the JSON tree types. toString writes the element through Streams into a
 * lenient JsonWriter over a StringWriter, and rethrows any IOException as AssertionError.
 */
package app.json;

import java.io.IOException;
import java.io.StringWriter;

import com.google.gson.stream.JsonWriter;
import app.jsoninternal.Streams;

public abstract class JsonElement {
    public final String toString() {
        try {
            StringWriter stringWriter = new StringWriter();
            JsonWriter jsonWriter = new JsonWriter(stringWriter);
            jsonWriter.setLenient(true);
            Streams.write(this, jsonWriter);
            return stringWriter.toString();
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
