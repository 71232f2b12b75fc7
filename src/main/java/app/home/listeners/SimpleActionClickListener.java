/*
 * Keeps an action number fixed at construction and switches on it in onClick, where every branch
 * simply returns, leaving the clicked view and all other state as they were.
 */
package app.home.listeners;

import android.view.View;

/**
 * Every action value, including unknown ones, returns at once, so this listener has no effect on
 * click.
 */
public final class SimpleActionClickListener implements View.OnClickListener {
    /**
     * Set once and read only by the switch in onClick.
     */
    public final int action;

    public SimpleActionClickListener(int action) {
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0:
                return;
            case 1:
                return;
            case 2:
                return;
            case 3:
                return;
            case 4:
                return;
            case 5:
                return;
            default:
                return;
        }
    }
}
