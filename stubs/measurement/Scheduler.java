// Stand-in for play-services-measurement's worker scheduler (one worker thread here: the caller).
package measurement;

public class Scheduler {
    /**
     * Empty here; the real check throws off the worker thread.
     */
    public void checkOnWorkerThread() {}
}
