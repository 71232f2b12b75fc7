// Stand-in for com.google.firebase.perf.FirebasePerformance: holds what it is built from.
package app.performance;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import gauges.GaugeFactory;
import metrics.MetricFactory;
import settings.SettingsProvider;

public final class PerformanceModule {
    public final FirebaseApp app;
    public final MetricFactory traceMetrics;
    public final GaugeFactory gauges;
    public final MetricFactory networkMetrics;
    public final RemoteConfigManager remoteConfig;
    public final SettingsProvider settings;
    public final SessionManager sessionManager;

    public PerformanceModule(FirebaseApp app, MetricFactory traceMetrics, GaugeFactory gauges, MetricFactory networkMetrics,
            RemoteConfigManager remoteConfig, SettingsProvider settings, SessionManager sessionManager) {
        this.app = app;
        this.traceMetrics = traceMetrics;
        this.gauges = gauges;
        this.networkMetrics = networkMetrics;
        this.remoteConfig = remoteConfig;
        this.settings = settings;
        this.sessionManager = sessionManager;
    }
}
