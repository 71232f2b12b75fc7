package androidx.activity;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that calls reportFullyDrawn on the activity and always returns null.
 */
public final class ReportFullyDrawnCallback implements Function0<Object> {
    public final n_2 c;

    public ReportFullyDrawnCallback(n_2 activity) {
        this.c = activity;
    }

    @Override
    public final Object invoke() {
        c.reportFullyDrawn();
        return null;
    }
}
