/*
 * Base for adapters that write a value to a Gson JsonWriter; nullSafe wraps this adapter in a
 * NullSafeTypeAdapter.
 */
package app.json;

import java.io.IOException;

import com.google.gson.stream.JsonWriter;

public abstract class TypeAdapter<T> {
    public final NullSafeTypeAdapter nullSafe() {
        return new NullSafeTypeAdapter(this);
    }

    public abstract void write(JsonWriter jsonWriter, Object obj) throws IOException;
}
