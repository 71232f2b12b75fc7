// Stand-in for CrashlyticsReport.Session.Event (AutoValue).
package model;

public final class Event {
    public final Long timestamp;
    public final String type;
    public final EventApp app;
    public final EventDevice device;
    public final EventExtra extra;

    /**
     * Unlike AutoValue's builder, accepts null for required fields.
     */
    public Event(Long timestamp, String type, EventApp app, EventDevice device, EventExtra extra) {
        this.timestamp = timestamp;
        this.type = type;
        this.app = app;
        this.device = device;
        this.extra = extra;
    }
}
