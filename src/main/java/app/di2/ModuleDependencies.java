package app.di2;

import module.ModuleProvider;

import network.NetworkModule;

import session.SessionModule;

/**
 * Holds the modules that DependencyProvider hands out. Each field is stored as given, with no
 * check.
 */
public final class ModuleDependencies {
  public final SessionModule sessionModule;
  public final NetworkModule networkModule;
  public final ModuleProvider cacheModule;
  public final ModuleProvider fallbackModule;

  public ModuleDependencies(SessionModule session, NetworkModule network, ModuleProvider cache, ModuleProvider fallback) {
    this.sessionModule = session;
    this.networkModule = network;
    this.cacheModule = cache;
    this.fallbackModule = fallback;
  }
}
