// Stand-in for com.google.firebase.FirebaseCommonRegistrar; a = safeValue (R8 name).
package com.google.firebase;

public class FirebaseCommonRegistrar {
    public static String a(String value) {
        return value.replace(' ', '_').replace('/', '_');
    }
}
