package androidx.activity;

import android.content.Context;

import androidx.fragment.app.x_2;

import contextaware.ContextReadyListener;

public final class InstanceStateRestorer implements ContextReadyListener {
    public final int a;
    public final n_2 b;

    public InstanceStateRestorer(n_2 activity, int kind) {
        this.a = kind;
        this.b = activity;
    }

    @Override
    public final void onContextReady(Context context) {
        // Kind 0 calls n_2.c. Every other kind casts b to x_2, so b must then be an x_2.
        switch (a) {
            default: {
                x_2.d((x_2)this.b);
                break;
            }
            case 0: {
                n_2.c(this.b);
                break;
            }
        }
    }
}
