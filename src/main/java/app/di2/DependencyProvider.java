/*
 * Supplies one of six dependency kinds through a single javax.inject Provider, choosing by
 * providerId on every get call. Ids 1 to 3 return values held in the shared ModuleDependencies,
 * ids 0, 4 and 5 return singletons from their getInstance methods, and any other id returns
 * fallbackModule. Every returned value passes Dagger's checkNotNullFromProvides, so a null
 * dependency fails at the first get rather than at construction.
 */
package app.di2;

import com.google.firebase.FirebaseApp;
import com.google.firebase.installations.FirebaseInstallationsApi;
import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import javax.inject.Provider;

import shared.SharedInstance;
import dagger.internal.Preconditions;

public final class DependencyProvider implements Provider {
  /**
   * Fixed at construction and selects the branch in get, so each instance serves exactly one id.
   */
  public final int providerId;

  public final ModuleDependencies dependencies;

  public DependencyProvider(ModuleDependencies dependencies, int providerId) {
    this.providerId = providerId;
    this.dependencies = dependencies;
  }

  @Override
  public final Object get() {
    switch(providerId) {
      case 0: {
        // Throws NullPointerException when dependencies is null, even though this branch returns a
        // singleton and reads nothing from it.
        dependencies.getClass();
        SharedInstance instance = SharedInstance.getInstance();
        Preconditions.checkNotNullFromProvides(instance);
        return instance;
      }
      case 1: {
        FirebaseApp session = dependencies.sessionModule;
        Preconditions.checkNotNullFromProvides(session);
        return session;
      }
      case 2: {
        FirebaseInstallationsApi network = dependencies.networkModule;
        Preconditions.checkNotNullFromProvides(network);
        return network;
      }
      case 3: {
        // Inside this case providerId is always 3, so cacheModule is the one returned.
        com.google.firebase.inject.Provider provider = providerId == 3 ? dependencies.cacheModule : dependencies.fallbackModule;
        Preconditions.checkNotNullFromProvides(provider);
        return provider;
      }
      case 4: {
        dependencies.getClass();
        RemoteConfigManager manager = RemoteConfigManager.getInstance();
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
      }
      case 5: {
        dependencies.getClass();
        SessionManager manager = SessionManager.getInstance();
        Preconditions.checkNotNullFromProvides(manager);
        return manager;
      }
      // Any id other than 0 to 5 lands here; providerId is then not 3, so the ternary yields
      // fallbackModule.
      default: {
        com.google.firebase.inject.Provider provider = providerId == 3 ? dependencies.cacheModule : dependencies.fallbackModule;
        Preconditions.checkNotNullFromProvides(provider);
        return provider;
      }
    }
  }
}
