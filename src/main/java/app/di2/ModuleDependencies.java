/*
 * Holds the four values that DependencyProvider hands out: the app, the installations API, and two
 * Firebase inject providers that it chooses between by provider id.
 */
package app.di2;

import com.google.firebase.FirebaseApp;
import com.google.firebase.inject.Provider;
import com.google.firebase.installations.FirebaseInstallationsApi;

public final class ModuleDependencies {
  public final FirebaseApp sessionModule;
  public final FirebaseInstallationsApi networkModule;
  public final Provider cacheModule;
  public final Provider fallbackModule;

  /**
   * Stores the arguments unchecked; a null is detected only when a DependencyProvider returns it.
   */
  public ModuleDependencies(FirebaseApp session, FirebaseInstallationsApi network, Provider cache, Provider fallback) {
    this.sessionModule = session;
    this.networkModule = network;
    this.cacheModule = cache;
    this.fallbackModule = fallback;
  }
}
