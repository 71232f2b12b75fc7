// Stand-in for com.google.firebase.perf.v1.TraceMetric (a plain data holder, not a protobuf).
package perfproto;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class TraceMetric {
    public String name;
    public long startTime;
    public long duration;
    public final Map<String, Long> counters = new LinkedHashMap<>();
    public final Map<String, String> customAttributes = new LinkedHashMap<>();
    public final List<TraceMetric> subtraces = new ArrayList<>();
    public final List<Object> sessions = new ArrayList<>();

    public static TraceMetricBuilder newBuilder() { return new TraceMetricBuilder(); }

    public static Map mutableCounters(TraceMetric metric) { return metric.counters; }

    public static Map mutableCustomAttributes(TraceMetric metric) { return metric.customAttributes; }

    public static void addAllSessions(TraceMetric metric, List values) { metric.sessions.addAll(values); }

    TraceMetric copy() {
        TraceMetric c = new TraceMetric();
        c.name = name;
        c.startTime = startTime;
        c.duration = duration;
        c.counters.putAll(counters);
        c.customAttributes.putAll(customAttributes);
        c.subtraces.addAll(subtraces);
        c.sessions.addAll(sessions);
        return c;
    }
}
