// Stand-in for com.google.firebase.platforminfo.LibraryVersion: a (name, version) pair.
package com.google.firebase.platforminfo;

public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
