package app.di2;

import androidx.fragment.app.a0_2;

import com.google.firebase.perf.config.RemoteConfigManager;
import com.google.firebase.perf.session.SessionManager;

import inject.ValueProvider;

import module.ModuleProvider;

import network.NetworkModule;

import session.SessionModule;

import shared.SharedInstance;

/**
 * Each instance returns one dependency, chosen by the providerId fixed at construction.
 */
public final class DependencyProvider implements ValueProvider {
	
	public final int providerId;

  public final ModuleDependencies dependencies;

  public DependencyProvider(ModuleDependencies dependencies, int provId) {
    providerId = provId;
    this.dependencies = dependencies;
  }

  @Override
  public final Object get() {
  	int provId = providerId;
  	ModuleDependencies d = dependencies;
  	// Ids 0, 4 and 5 return process-wide singletons, and ids 1 to 3 return fields of dependencies.
  	// Any other id goes to default, which returns fallbackModule.
  	switch(provId) {
  		case 0: {
  			// Has no effect except to throw NullPointerException when dependencies is null.
  			d.getClass();
  			SharedInstance instance = SharedInstance.getInstance();
  			a0_2.e(instance);
  			return instance;
  		}
  		case 1: {
  			SessionModule session = d.sessionModule;
  			a0_2.e(session);
  			return session;
  		}
  		case 2: {
  			NetworkModule network = d.networkModule;
  			a0_2.e(network);
  			return network;
  		}
  		case 3: {
  			// Inside this case provId is always 3, so cacheModule is the one returned.
  			ModuleProvider provider = provId == 3 ? d.cacheModule : d.fallbackModule;
  			a0_2.e(provider);
  			return provider;
  		}
  		case 4: {
  			d.getClass();
  			RemoteConfigManager manager = RemoteConfigManager.getInstance();
  			a0_2.e(manager);
  			return manager;
  		}
  		case 5: {
  			d.getClass();
  			SessionManager manager = SessionManager.getInstance();
  			a0_2.e(manager);
  			return manager;
  		}
  		default: {
  			ModuleProvider provider = provId == 3 ? d.cacheModule : d.fallbackModule;
  			a0_2.e(provider);
  			return provider;
  		}
  	}
  }
}
