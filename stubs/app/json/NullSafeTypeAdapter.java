// Stand-in for the adapter Gson's TypeAdapter.nullSafe() returns: writes null as a JSON null and
// hands every other value to the wrapped adapter.
package app.json;

import java.io.IOException;

import com.google.gson.stream.JsonWriter;

public final class NullSafeTypeAdapter extends TypeAdapter {
    public final TypeAdapter delegate;

    public NullSafeTypeAdapter(TypeAdapter delegate) {
        this.delegate = delegate;
    }

    @Override
    public void write(JsonWriter out, Object value) throws IOException {
        if (value == null) {
            out.nullValue();
        } else {
            delegate.write(out, value);
        }
    }
}
