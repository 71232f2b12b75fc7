// Stand-in for play-services-measurement's config flags; each flag carries its default.
package measurement;

public final class Flags {
    /** Time to live of deferred event params, in ms (default one day). */
    public static final Flags DEFERRED_EVENT_TTL = new Flags("measurement.deferred_event_ttl", 86400000L);

    public final String key;
    public final long defaultValue;

    private Flags(String key, long defaultValue) {
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
