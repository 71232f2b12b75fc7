/*
 * Keeps a fixed reference to one lock screen and passes each error text straight to its
 * showMessage, replacing whatever message is showing.
 */
package app.lock;

/**
 * Hands fingerprint errors and successes, and intruder-capture results, to the lock screen that
 * started them.
 */
public class MessageCallback implements camera.CameraListener {
    public final BaseLockActivity host;

    public MessageCallback(BaseLockActivity host) {
        this.host = host;
    }

    public void onError(String message) {
        host.showMessage(message);
    }
}
