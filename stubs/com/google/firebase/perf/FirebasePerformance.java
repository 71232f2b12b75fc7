// Stand-in for com.google.firebase.perf.FirebasePerformance: holds what it is built from.
package com.google.firebase.perf;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import gauges.GaugeFactory;
import settings.SettingsProvider;

public final class FirebasePerformance {
    public final FirebaseApp app;
    public final Provider traceMetrics;
    public final GaugeFactory gauges;
    public final Provider networkMetrics;
    public final RemoteConfigManager remoteConfig;
    public final SettingsProvider settings;
    public final SessionManager sessionManager;

    /**
     * Only stores its arguments, where the library's constructor also wires them into its
     * configuration.
     */
    public FirebasePerformance(FirebaseApp app, Provider traceMetrics, GaugeFactory gauges, Provider networkMetrics,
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
