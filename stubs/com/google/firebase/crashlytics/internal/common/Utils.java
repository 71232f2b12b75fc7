// Stand-in for com.google.firebase.crashlytics.internal.common.Utils.awaitEvenIfOnMainThread (the
// stand-in tasks are already done).
package com.google.firebase.crashlytics.internal.common;

import com.google.android.gms.tasks.Task;

public final class Utils {
    private Utils() {}

    public static Object awaitEvenIfOnMainThread(Task task) {
        return task.getResult();
    }
}
