package androidx.activity;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that calls reportFullyDrawn on the activity and always returns null.
 */
public final class c_2 implements Function0<Object> {
    public final n_2 c;

    public c_2(n_2 activity) {
        this.c = activity;
    }

    @Override
    public final Object invoke() {
        c.reportFullyDrawn();
        return null;
    }
}
