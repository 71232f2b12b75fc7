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
  public PerformanceModuleFactory(Provider provider, Provider provider2,
      Provider provider3, Provider provider4,
      Provider provider5,
      Provider provider6,
      Provider provider7) {
    this.appProvider = provider;
    this.traceMetricProvider = provider2;
    this.gaugeProvider = provider3;
    this.networkMetricProvider = provider4;
    this.remoteConfigProvider = provider5;
    this.settingsProvider = provider6;
    this.sessionManagerProvider = provider7;
  }

  @Override
  public final Object get() {
    // Providers are read in constructor order; a provider that returns the wrong type fails at its
    // cast.
    FirebaseApp firebaseApp = (FirebaseApp) appProvider.get();
    com.google.firebase.inject.Provider metricFactory =
        (com.google.firebase.inject.Provider) traceMetricProvider.get();
    GaugeFactory gaugeFactory = (GaugeFactory) gaugeProvider.get();
    com.google.firebase.inject.Provider metricFactory2 =
        (com.google.firebase.inject.Provider) networkMetricProvider.get();
    RemoteConfigManager remoteConfigManager = (RemoteConfigManager) remoteConfigProvider.get();
    SettingsProvider settingsProvider = (SettingsProvider) this.settingsProvider.get();
    return new FirebasePerformance(firebaseApp, metricFactory, gaugeFactory, metricFactory2,
        remoteConfigManager, settingsProvider, (SessionManager) sessionManagerProvider.get());
  }
}
