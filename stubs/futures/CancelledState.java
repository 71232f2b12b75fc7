// Stand-in for androidx.work.impl.utils.futures.AbstractFuture.Cancellation.
package futures;

public final class CancelledState {
    public final boolean wasInterrupted;

    public CancelledState(boolean wasInterrupted) { this.wasInterrupted = wasInterrupted; }
}
