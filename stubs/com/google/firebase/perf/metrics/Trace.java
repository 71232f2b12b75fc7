// Stand-in for com.google.firebase.perf.metrics.Trace with the fields its callers read: name,
// startTime, endTime, counterNameToCounterMap, sessions, subtraces. Nothing is sent anywhere.
package com.google.firebase.perf.metrics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tracing.ElapsedTimer;

public class Trace {
    public final String name;
    public ElapsedTimer startTime;
    public ElapsedTimer endTime;
    public final Map counterNameToCounterMap = new ConcurrentHashMap();
    public final List sessions = new ArrayList();
    public final ArrayList subtraces = new ArrayList();
    public final Map<String, Long> metrics = new ConcurrentHashMap<>();
    public final Map<String, String> attributes = new ConcurrentHashMap<>();

    public Trace(String name) { this.name = name; }

    public void start() { startTime = new ElapsedTimer(); }

    /**
     * Only records an end time; the library also sends the trace.
     */
    public void stop() { endTime = new ElapsedTimer(); }

    /**
     * Accepts any name at any time; the library rejects invalid names and traces that are not
     * running.
     */
    public void putMetric(String metricName, long value) { metrics.put(metricName, value); }

    public long getLongMetric(String metricName) {
        Long value = metrics.get(metricName);
        return value == null ? 0L : value;
    }

    public Map<String, String> getAttributes() { return new java.util.HashMap<>(attributes); }
}
