// Stand-in for TraceMetric.Builder: copyOnWrite gives the builder its own instance once build()
// has shared the previous one.
package perfproto;

public class TraceMetricBuilder {
    public TraceMetric instance = new TraceMetric();
    private boolean shared;

    public void copyOnWrite() {
        if (shared) {
            instance = instance.copy();
            shared = false;
        }
    }

    public TraceMetricBuilder setName(String name) { copyOnWrite(); instance.name = name; return this; }

    public TraceMetricBuilder setStartTime(long startTime) { copyOnWrite(); instance.startTime = startTime; return this; }

    public TraceMetricBuilder setDuration(long duration) { copyOnWrite(); instance.duration = duration; return this; }

    public TraceMetricBuilder addSubtrace(TraceMetric subtrace) { copyOnWrite(); instance.subtraces.add(subtrace); return this; }

    public TraceMetric build() {
        shared = true;
        return instance;
    }
}
