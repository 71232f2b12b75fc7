// Stand-in for com.google.firebase.perf.v1.TraceMetric and its Builder (a plain data holder, not a
// protobuf). The builder's copyOnWrite gives it its own instance once build() has shared the
// previous one.
package com.google.firebase.perf.v1;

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

    public static Builder newBuilder() { return new Builder(); }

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

    public static class Builder {
        public TraceMetric instance = new TraceMetric();
        private boolean shared;

        public void copyOnWrite() {
            if (shared) {
                instance = instance.copy();
                shared = false;
            }
        }

        /**
         * A null name is stored here as given; the protobuf-lite setter on the library's
         * TraceMetric throws NullPointerException for null.
         */
        public Builder setName(String name) { copyOnWrite(); instance.name = name; return this; }

        public Builder setStartTime(long startTime) { copyOnWrite(); instance.startTime = startTime; return this; }

        public Builder setDuration(long duration) { copyOnWrite(); instance.duration = duration; return this; }

        public Builder addSubtrace(TraceMetric subtrace) { copyOnWrite(); instance.subtraces.add(subtrace); return this; }

        public TraceMetric build() {
            shared = true;
            return instance;
        }
    }
}
