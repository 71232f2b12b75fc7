// Stand-in for com.google.firebase.messaging.FirebaseMessaging: b() (syncWithDelay, R8 name)
// schedules a token sync; there is no server, so nothing is scheduled.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    public static void b(Object syncTask, long delaySeconds) {
    }
}
