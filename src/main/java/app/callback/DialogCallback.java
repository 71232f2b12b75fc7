/*
 * No-argument callback: the caller learns only that the action finished, not its outcome.
 */
package app.callback;

/** Result callback a bottom sheet calls when its action is done (implemented by SettingsCallback). */
public interface DialogCallback {
    void onResult();
}
