// Hilt-style generated injector marker of the app's own DI (app.di); implemented by ActivityCImpl.
package app.dialog;

/**
 * Declares no methods; implementing it gives a class no new members.
 */
public interface AppsListFragmentInjector {
}
