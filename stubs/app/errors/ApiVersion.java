// Stand-in for kotlin's ReflectSdkVersion: the Android SDK level, or null off Android.
package app.errors;

public final class ApiVersion {
    private ApiVersion() {}

    public static final Integer sdkInt = read();

    private static Integer read() {
        try {
            Object value = Class.forName("android.os.Build$VERSION").getField("SDK_INT").get(null);
            return value instanceof Integer && (Integer) value > 0 ? (Integer) value : null;
        } catch (Throwable t) {
            return null;
        }
    }
}
