// Hilt-style generated injector marker of the app's own DI (app.di); implemented by ServiceCImpl.
package screens;

/**
 * Declares no methods; implementing it adds only the type, no obligations.
 */
public interface ScreenInjector {
}
