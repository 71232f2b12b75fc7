/*
 * Immutable holder for a single SettingsFragment reference, with no behavior.
 */
package app.dialog;

public final class FragmentHolder {

  public final SettingsFragment fragment;

  public FragmentHolder(SettingsFragment fragment) {
    super();
    this.fragment = fragment;
  }
}
