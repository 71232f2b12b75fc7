package androidx.activity;

import android.os.Bundle;

import androidx.fragment.app.t0_2;
import androidx.fragment.app.x_2;

import savedstate.BundleSupplier;

/**
 * The kind picks the saver: 0 uses n_2.a, 1 uses x_2.e, and any other value calls U on a t0_2. b
 * must match that type.
 */
public final class InstanceStateSaver implements BundleSupplier {
    public final int a;
    public final Object b;

    public InstanceStateSaver(Object owner, int kind) {
        this.a = kind;
        this.b = owner;
    }

    @Override
    public final Bundle saveBundle() {
        int kind = this.a;
        Object owner = this.b;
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
