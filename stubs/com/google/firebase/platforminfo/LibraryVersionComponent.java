// Stand-in for com.google.firebase.platforminfo.LibraryVersionComponent: only its VersionExtractor
// type is used.
package com.google.firebase.platforminfo;

public final class LibraryVersionComponent {
    private LibraryVersionComponent() {
    }

    public interface VersionExtractor {
    }
}
