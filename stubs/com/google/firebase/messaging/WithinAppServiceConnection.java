// Stand-in for com.google.firebase.messaging.WithinAppServiceConnection: its BindRequest is an
// intent and the task completion source finished once it is handled.
package com.google.firebase.messaging;

import android.content.Intent;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class WithinAppServiceConnection {
    private WithinAppServiceConnection() {
    }

    public static class BindRequest {
        public final Intent intent;
        public final TaskCompletionSource taskCompletionSource = new TaskCompletionSource();

        public BindRequest(Intent intent) { this.intent = intent; }
    }
}
