// Hilt-style generated entry point of the app's own DI (app.di); implemented by SingletonCImpl.
package entrypoints;

/**
 * Declares no methods; an implementer takes on nothing but the type.
 */
public interface RestartEntryPoint {
}
