// Stand-in for kotlinx.coroutines.JobSupport as the worker's job; cancelWith = cancel(cause).
package runtime;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.JobSupport;

public class CancellableJob extends JobSupport {
    public CancellableJob() { super(true); }

    public void cancelWith(Throwable cause) {
        CancellationException e = cause instanceof CancellationException
                ? (CancellationException) cause : new CancellationException(String.valueOf(cause));
        cancel(e);
    }
}
