// Stand-in for Play Core's in-app review service: connection = the Play Store connection (always
// null here: no Play Store), packageName = the app's package, logger = its logger.
package com.google.android.play.core.review;

import android.content.Context;
import android.util.Log;

import com.google.android.play.core.tasks.TaskCompletionSource;

public final class ReviewService {
    public static final Logger logger = new Logger();
    public final Connection connection;
    public final String packageName;

    public ReviewService(Context context) {
        // Always null, so there is no Play Store connection, unlike Play Core.
        this.connection = null;
        this.packageName = context.getPackageName();
    }

    /** Connection to the Play Store review service: execute runs a request. */
    public static final class Connection {
        public void execute(Runnable request, TaskCompletionSource source) {
            // Runs the request at once on the caller's thread without binding any service.
            request.run();
        }
    }

    /** Play Core's logger. */
    public static final class Logger {
        public void debug(String format, Object... args) {
            Log.d("ReviewService", String.format(format, args));
        }

        public void error(String message) {
            Log.e("ReviewService", message);
        }
    }
}
