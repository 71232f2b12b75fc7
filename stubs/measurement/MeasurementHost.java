// Stand-in for play-services-measurement's host object and its components.
package measurement;

public class MeasurementHost {
    public static final class Config {
        /**
         * Ignores appId and always gives the default; the real config can override it.
         */
        public long getLong(String appId, Flags flag) { return flag.defaultValue; }
    }

    public final MeasurementLogger logger = new MeasurementLogger();
    public final Scheduler scheduler = new Scheduler();
    public final MeasurementStorage storage = new MeasurementStorage();
    public final Object clock = new Object();
    public final Config config = new Config();
    public boolean blocked;

    public static void checkComponent(Object component) {
        if (component == null) throw new IllegalStateException("Component not created");
    }

    public static void checkStorage(Object storage) {
        if (storage == null) throw new IllegalStateException("Component not created");
    }

    public boolean isBlocked() { return blocked; }
}
