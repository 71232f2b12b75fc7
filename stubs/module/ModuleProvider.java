// Stand-in for a Firebase Perf module dependency (Provider<RemoteConfigComponent>) (only passed around by the copies).
package module;

public class ModuleProvider {}
