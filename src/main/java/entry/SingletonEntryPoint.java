// Hilt-style generated entry point of the app's own DI (app.di); implemented by SingletonCImpl.
package entry;

/**
 * Declares no methods, so implementing it adds no obligations beyond the type.
 */
public interface SingletonEntryPoint {
}
