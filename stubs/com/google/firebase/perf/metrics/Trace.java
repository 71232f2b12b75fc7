// Stand-in for com.google.firebase.perf.metrics.Trace with the R8 field names its callers read:
// f name, m start, n end, g counters, i sessions, j subtraces. Nothing is sent anywhere.
package com.google.firebase.perf.metrics;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import tracing.ElapsedTimer;

public class Trace {
    public final String f;
    public ElapsedTimer m;
    public ElapsedTimer n;
    public final Map g = new ConcurrentHashMap();
    public final List i = new ArrayList();
    public final ArrayList j = new ArrayList();
    public final Map<String, Long> metrics = new ConcurrentHashMap<>();
    public final Map<String, String> attributes = new ConcurrentHashMap<>();

    public Trace(String name) { this.f = name; }

    public void start() { m = new ElapsedTimer(); }

    public void stop() { n = new ElapsedTimer(); }

    public void putMetric(String metricName, long value) { metrics.put(metricName, value); }

    public long getLongMetric(String metricName) {
        Long value = metrics.get(metricName);
        return value == null ? 0L : value;
    }

    public Map<String, String> getAttributes() { return new java.util.HashMap<>(attributes); }
}
