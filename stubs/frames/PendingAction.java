// Stand-in for the Runnable Firebase Perf runs after the first draw.
package frames;

public interface PendingAction extends Runnable {}
