// Stand-in for com.google.gson.reflect.TypeToken (only passed to TypeAdapterFactory.create).
package app.reflect;

import java.lang.reflect.Type;

public class TypeToken<T> {
    public final Type type;

    public TypeToken(Type type) { this.type = type; }
}
