// Stand-in for Firebase Messaging WithinAppServiceConnection.BindRequest: an intent and the
// completion finished once it is handled.
package messaging;

import android.content.Intent;

public class IntentTask {
    public static final class Completion {
        public boolean done;
        public Object result;

        public synchronized boolean trySetResult(Object value) {
            if (done) return false;
            done = true;
            result = value;
            return true;
        }
    }

    public final Intent intent;
    public final Completion completion = new Completion();

    public IntentTask(Intent intent) { this.intent = intent; }
}
