/*
 * Saved-state provider that builds the bundle to save by handing its owner to one of three saver
 * methods, chosen by kind when the provider is made. The registry calls saveState each time state
 * is saved.
 */
package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.t0_2;
import androidx.fragment.app.x_2;
import androidx.savedstate.SavedStateRegistry;

/**
 * The kind picks the saver: 0 uses n_2.a, 1 uses x_2.e, and any other value calls U on a t0_2.
 * owner must match that type.
 */
public final class InstanceStateSaver implements SavedStateRegistry.SavedStateProvider {
    public final int kind;
    /**
     * Held as Object, so its real type is checked only by the cast in saveState, which throws
     * ClassCastException on a mismatch.
     */
    public final Object owner;

    public InstanceStateSaver(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Bundle saveState() {
        switch (kind) {
            case 0:
                return n_2.a((n_2) owner);
            case 1:
                return x_2.e((x_2) owner);
            default:
                return ((t0_2) owner).U();
        }
    }
}
