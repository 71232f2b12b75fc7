// Hilt-style generated injector marker of the app's own DI (app.di); implemented by ServiceCImpl.
package app.home.listeners;

/**
 * Declares nothing; it only marks a type for the component.
 */
public interface HomeInjector {
}
