// Stand-in for com.google.firebase.FirebaseCommonRegistrar: safeValue.
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String safeValue(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
