// Stand-in for Gson's TypeAdapter.nullSafe() adapter (an R8-merged kind-switch class): writes
// null as a JSON null and hands every other value to the wrapped adapter.
package app.json;

import java.io.IOException;

import com.google.gson.stream.JsonWriter;

public final class PrefClickBinder extends TypeAdapter {
    public final TypeAdapter delegate;
    public final int kind;

    public PrefClickBinder(TypeAdapter delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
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
