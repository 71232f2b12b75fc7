// Stand-in for Crashlytics' SettingsProvider, handed to the uncaught-exception listener (no member
// is called).
package com.google.firebase.crashlytics.internal.settings;

public interface SettingsProvider {
}
