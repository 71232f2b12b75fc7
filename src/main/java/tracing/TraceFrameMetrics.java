package tracing;

import com.google.firebase.perf.metrics.Trace;

import com.google.firebase.perf.logging.AndroidLogger;

import frames.FrameMetrics;

public abstract class TraceFrameMetrics {
  public static final AndroidLogger logger = AndroidLogger.getInstance();

  /**
   * Writes only positive counts. A kind with zero frames gets no metric at all rather than a zero.
   */
  public static void putFrameMetrics(final Trace trace, final FrameMetrics frameMetrics) {
    if (frameMetrics.total > 0) {
      trace.putMetric("_fr_tot", frameMetrics.total);
    }
    if (frameMetrics.slow > 0) {
      trace.putMetric("_fr_slo", frameMetrics.slow);
    }
    if (frameMetrics.frozen > 0) {
      trace.putMetric("_fr_fzn", frameMetrics.frozen);
    }
    final String traceName = trace.name;
    logger.debug();
  }
}
