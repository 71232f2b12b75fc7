// Stand-in for com.google.firebase.messaging.FirebaseMessaging: enqueueTaskWithDelaySeconds
// schedules a token sync; there is no server, so nothing is scheduled.
package com.google.firebase.messaging;

public class FirebaseMessaging {
    /**
     * Empty here, where the library schedules the task to run after the delay.
     */
    public static void enqueueTaskWithDelaySeconds(Object syncTask, long delaySeconds) {
    }
}
