// Hilt-style generated injector of the application (MyApp) in the app's own DI (app.di); implemented
// by SingletonCImpl.
package app.di;

/**
 * Declares no methods, so implementing it adds nothing callable to a class.
 */
public interface AppInjector {
}
