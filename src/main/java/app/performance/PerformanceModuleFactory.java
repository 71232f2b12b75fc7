/*
 * Wires seven injected providers into a FirebasePerformance. get asks each provider once, casts
 * each result to the type the FirebasePerformance constructor expects and passes them in a fixed
 * order. The outer providers are javax.inject ones, but two of them yield
 * com.google.firebase.inject.Provider objects, which are handed on without being called.
 */
package app.performance;

import com.google.firebase.FirebaseApp;
import com.google.firebase.perf.FirebasePerformance;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import gauges.GaugeFactory;
import settings.SettingsProvider;
import javax.inject.Provider;

/**
 * Provider that builds a new FirebasePerformance on every get(), calling all seven providers each
 * time.
 */
public final class PerformanceModuleFactory implements Provider {
  public final Provider appProvider;
  /**
   * Supplies a Firebase Provider object rather than a finished value; get hands it on without
   * calling it.
   */
  public final Provider traceMetricProvider;
  public final Provider gaugeProvider;
  public final Provider networkMetricProvider;
  public final Provider remoteConfigProvider;
  public final Provider settingsProvider;
  public final Provider sessionManagerProvider;

  /**
   * The argument order must match the casts in get(): FirebaseApp, firebase Provider, GaugeFactory,
   * firebase Provider, RemoteConfigManager, SettingsProvider, SessionManager. Any other order throws
   * ClassCastException there.
   */
  public PerformanceModuleFactory(Provider appProvider, Provider traceMetricProvider,
      Provider gaugeProvider, Provider networkMetricProvider,
      Provider remoteConfigProvider,
      Provider settingsProvider,
      Provider sessionManagerProvider) {
    this.appProvider = appProvider;
    this.traceMetricProvider = traceMetricProvider;
    this.gaugeProvider = gaugeProvider;
    this.networkMetricProvider = networkMetricProvider;
    this.remoteConfigProvider = remoteConfigProvider;
    this.settingsProvider = settingsProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public final Object get() {
    FirebaseApp firebaseApp = (FirebaseApp) appProvider.get();
    com.google.firebase.inject.Provider traceMetricFactory =
        (com.google.firebase.inject.Provider) traceMetricProvider.get();
    GaugeFactory gaugeFactory = (GaugeFactory) gaugeProvider.get();
    com.google.firebase.inject.Provider networkMetricFactory =
        (com.google.firebase.inject.Provider) networkMetricProvider.get();
    RemoteConfigManager remoteConfigManager = (RemoteConfigManager) remoteConfigProvider.get();
    // The local variable has the same name as the field, so the field is reached through this.
    SettingsProvider settingsProvider = (SettingsProvider) this.settingsProvider.get();
    // The session manager is fetched last, inside the constructor call, after the other six
    // providers have been read.
    return new FirebasePerformance(firebaseApp, traceMetricFactory, gaugeFactory, networkMetricFactory,
        remoteConfigManager, settingsProvider, (SessionManager) sessionManagerProvider.get());
  }
}
