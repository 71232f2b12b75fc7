/*
 * Copies frame counts onto a performance trace as metrics, one metric per counter.
 */
package tracing;

import com.google.firebase.perf.metrics.Trace;

import com.google.firebase.perf.logging.AndroidLogger;
import com.google.firebase.perf.metrics.FrameMetricsCalculator;

public abstract class TraceFrameMetrics {
  public static final AndroidLogger logger = AndroidLogger.getInstance();

  public static void putFrameMetrics(final Trace trace, final FrameMetricsCalculator.PerfFrameMetrics frameMetrics) {
    // Each counter is recorded only when it is positive, so a zero count adds no metric; for
    // example, 120 total, 0 slow and 2 frozen adds _fr_tot and _fr_fzn.
    if (frameMetrics.totalFrames > 0) {
      trace.putMetric("_fr_tot", frameMetrics.totalFrames);
    }
    if (frameMetrics.slowFrames > 0) {
      trace.putMetric("_fr_slo", frameMetrics.slowFrames);
    }
    if (frameMetrics.frozenFrames > 0) {
      trace.putMetric("_fr_fzn", frameMetrics.frozenFrames);
    }
    final String traceName = trace.name;
    logger.debug();
  }
}
