// Stand-in for the version extractors FirebaseCommonRegistrar registers: kind picks target SDK
// (14), min SDK (15), device type (16) or installer (other).
package com.google.firebase.platforminfo;

public class PlatformVersionExtractor implements LibraryVersionComponent.VersionExtractor {
    public final int kind;

    public PlatformVersionExtractor(int kind) { this.kind = kind; }
}
