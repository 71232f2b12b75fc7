/*
 * Listener that, once a context becomes available, passes its stored activity to one of two static
 * methods chosen by kind. The Context argument is never read; only kind decides what runs.
 */
package androidx.activity;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.fragment.app.x_2;

public final class InstanceStateRestorer implements OnContextAvailableListener {
    public final int kind;
    /**
     * Set once in the constructor and passed unchanged to whichever static method kind selects.
     */
    public final n_2 activity;

    public InstanceStateRestorer(n_2 activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Kind 0 calls n_2.c. Every other kind casts activity to x_2, so it must then be an x_2.
        switch (kind) {
            // The default label comes first, but switch matching ignores label order, so kind 0
            // still reaches case 0.
            default: {
                x_2.d((x_2)this.activity);
                break;
            }
            case 0: {
                n_2.c(this.activity);
                break;
            }
        }
    }
}
