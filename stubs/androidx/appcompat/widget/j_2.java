// Stand-in for an R8-merged Runnable of androidx.core ActivityRecreator: kind 2 records the
// token on the callbacks, kind 3 unregisters the callbacks from the application.
package androidx.appcompat.widget;

import android.app.Application;

import compat.RecreationCallbacks;

public final class j_2 implements Runnable {
    private final Object a;
    private final Object b;
    private final int kind;

    public j_2(Object a, Object b, int kind) {
        this.a = a;
        this.b = b;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 2) {
            ((RecreationCallbacks) a).token = b;
        } else {
            ((Application) a).unregisterActivityLifecycleCallbacks((RecreationCallbacks) b);
        }
    }
}
