// Stand-in for com.google.firebase.perf.session.gauges.GaugeManager (only passed around by the copies).
package gauges;

public class GaugeFactory {}
