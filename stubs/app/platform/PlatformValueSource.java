// Stand-in for Firebase LibraryVersionComponent.VersionExtractor (placed in app.platform).
package app.platform;

public interface PlatformValueSource {
}
