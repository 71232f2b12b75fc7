// Stand-in for com.google.gson.internal.LinkedTreeMap (final in Gson): keeps insertion order and,
// unless allowed, refuses null values.
package app.jsoninternal;

import java.util.LinkedHashMap;

public final class LinkedTreeMap<K, V> extends LinkedHashMap<K, V> {
    public final boolean allowNullValues;

    public LinkedTreeMap(boolean allowNullValues) { this.allowNullValues = allowNullValues; }

    @Override
    public V put(K key, V value) {
        if (key == null) throw new NullPointerException("key == null");
        if (value == null && !allowNullValues) throw new NullPointerException("value == null");
        return super.put(key, value);
    }
}
