// Stand-in for Firebase's LibraryVersion (name, version) pair (name clash only with the app's
// settings.AppSettings).
package app.platform;

public final class AppSettings {
    public final String libraryName;
    public final String version;

    public AppSettings(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
