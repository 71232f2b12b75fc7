/*
 * CountDownTimer with a one-second interval that turns each tick into an app-local broadcast
 * carrying the time left, then sends a final broadcast that marks the end. It keeps the
 * application context for sending and falls back to the given context when that is null.
 */
package timers;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;

/**
 * Counts down a wrong-attempt penalty and broadcasts ACTION once a second with the extras "eta"
 * (milliseconds left) and "done" (false), then once more with eta 0 and done true. The lock
 * screen receives it through receivers.DispatchReceiver's default branch (updateEta).
 */
public class PenaltyTimer extends CountDownTimer {
    public static final String ACTION = "com.rallanor.mxapplocker.PENALTY_ETA";

    private final Context context;

    public PenaltyTimer(long millis, Context context) {
        super(millis, 1000L);
        // The service that starts the timer may stop before it ends, so the application context sends.
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        send(millisUntilFinished, false);
    }

    @Override
    public void onFinish() {
        // The final message always carries eta 0 and done true, whatever the last tick reported.
        send(0L, true);
    }

    private void send(long eta, boolean done) {
        Intent intent = new Intent(ACTION);
        // setPackage limits delivery of the broadcast to receivers in this app.
        intent.setPackage(context.getPackageName());
        intent.putExtra("eta", eta);
        intent.putExtra("done", done);
        context.sendBroadcast(intent);
    }
}
