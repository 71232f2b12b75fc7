// Stand-in for a Firebase Perf metric provider (Provider<TransportFactory>) (only passed around by the copies).
package metrics;

public class MetricFactory {}
