// Stand-in for com.google.firebase.perf.config.ConfigResolver (only passed around by the copies).
package settings;

public class SettingsProvider {}
