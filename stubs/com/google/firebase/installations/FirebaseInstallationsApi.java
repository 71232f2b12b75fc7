// Stand-in for com.google.firebase.installations.FirebaseInstallationsApi (only passed around by
// the performance copies).
package com.google.firebase.installations;

public interface FirebaseInstallationsApi {
}
