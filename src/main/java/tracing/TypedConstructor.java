/*
 * Acts as a Gson object constructor that builds an empty EnumMap from a parameterized type, with
 * kind choosing how toString behaves.
 */
package tracing;

import com.google.gson.JsonIOException;
import com.google.gson.internal.ObjectConstructor;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.URL;
import java.util.EnumMap;

public final class TypedConstructor implements ObjectConstructor {
  public final int kind;
  public final Object payload;

  @Override
  public final String toString() {
    switch (this.kind) {
      case 0:
        // Kind 0 expects the payload to be a URL and prints it; any other kind falls back to the
        // default object text.
        return ((URL) this.payload).toString();
      default:
        return super.toString();
    }
  }

  @Override
  public final Object construct() {
    final Object payload = this.payload;
    if (!(payload instanceof ParameterizedType)) {
      throw new JsonIOException("Invalid EnumMap type: " + payload.toString());
    }
    // The first type argument is the key type: for example, EnumMap<Color, String> yields
    // Color.class. A wildcard or type variable is not a Class and is rejected.
    Type elementType = ((ParameterizedType) payload).getActualTypeArguments()[0];
    if (!(elementType instanceof Class)) {
      throw new JsonIOException("Invalid EnumMap type: " + payload.toString());
    }
    return new EnumMap<>((Class) elementType);
  }

  public TypedConstructor(final Object type, final int kind) {
    this.kind = kind;
    this.payload = type;
  }
}
