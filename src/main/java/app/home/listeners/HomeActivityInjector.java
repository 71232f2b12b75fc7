// Hilt-style generated injector marker of the app's own DI (app.di); implemented by ActivityCImpl.
package app.home.listeners;

/**
 * Has no members; the implementing component alone gives it meaning.
 */
public interface HomeActivityInjector {
}
