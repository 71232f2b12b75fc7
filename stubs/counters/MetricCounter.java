// Stand-in for Firebase Performance's Counter.
package counters;

import java.util.concurrent.atomic.AtomicLong;

public class MetricCounter {
    public final String name;
    public final AtomicLong count = new AtomicLong();

    public MetricCounter(String name) { this.name = name; }
}
