// Stand-in for com.google.gson.stream.JsonWriter with its lenient flag as a field; writing is
// handed to the real Gson JsonWriter.
package app.jsonstream;

import java.io.Writer;

public class JsonWriter extends com.google.gson.stream.JsonWriter {
    public boolean lenient;

    public JsonWriter(Writer out) { super(out); }
}
