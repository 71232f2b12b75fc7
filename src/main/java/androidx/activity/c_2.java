package androidx.activity;

import functions.Producer;

/**
 * Producer that calls reportFullyDrawn on the activity and always returns null.
 */
public final class c_2 implements Producer {
    public final n_2 c;

    public c_2(n_2 activity) {
        this.c = activity;
    }

    @Override
    public final Object produce() {
        c.reportFullyDrawn();
        return null;
    }
}
