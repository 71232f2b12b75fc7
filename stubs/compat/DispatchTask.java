// Stand-in for an R8-merged Runnable: kind 10 runs a scheduling.ScheduledJob.
package compat;

import scheduling.ScheduledJob;

public final class DispatchTask implements Runnable {
    private final Object target;
    private final int kind;

    public DispatchTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 10) {
            ((ScheduledJob) target).run();
        }
    }
}
