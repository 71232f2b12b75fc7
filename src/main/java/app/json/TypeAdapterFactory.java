package app.json;

import app.reflect.TypeToken;

public interface TypeAdapterFactory {
    /**
     * Returns an adapter for the type that the token describes.
     */
    TypeAdapter create(Gson gson, TypeToken typeToken);
}
