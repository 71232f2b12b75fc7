// Stand-in for Glide's connectivity Runnable (R8 kind-switch): kind 2 refreshes the monitor.
package com.bumptech.glide.manager;

public final class r_2 implements Runnable {
    private final s monitor;
    private final int kind;

    public r_2(s monitor, int kind) {
        this.monitor = monitor;
        this.kind = kind;
    }

    @Override
    public void run() {
        monitor.refresh();
    }
}
