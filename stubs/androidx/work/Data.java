// Stand-in for androidx.work.Data; a is its key/value map (R8 name of mValues).
package androidx.work;

import java.util.HashMap;
import java.util.Map;

public final class Data {
    public final Map<String, Object> a;

    public Data(Map<String, ?> values) { this.a = new HashMap<>(values); }
}
