// Stand-in for com.google.firebase.perf.metrics.FrameMetricsCalculator: its PerfFrameMetrics holds
// the frame counts.
package com.google.firebase.perf.metrics;

/**
 * Only the counts holder; no calculation from frame data here.
 */
public final class FrameMetricsCalculator {
    private FrameMetricsCalculator() {
    }

    public static final class PerfFrameMetrics {
        public final int totalFrames;
        public final int slowFrames;
        public final int frozenFrames;

        public PerfFrameMetrics(int totalFrames, int slowFrames, int frozenFrames) {
            this.totalFrames = totalFrames;
            this.slowFrames = slowFrames;
            this.frozenFrames = frozenFrames;
        }
    }
}
