// Stand-in for com.google.gson.Gson (final in Gson; only passed to TypeAdapterFactory.create).
package app.json;

public final class Gson {}
