/*
 * Adapts ComponentActivity.reportFullyDrawn to a Kotlin no-argument function, so code that takes a
 * Function0 can trigger the report; the null result carries no value.
 */
package androidx.activity;

import kotlin.jvm.functions.Function0;

/**
 * Function0 that calls reportFullyDrawn on the activity and always returns null.
 */
public final class ReportFullyDrawnCallback implements Function0<Object> {
    public final ComponentActivity activity;

    public ReportFullyDrawnCallback(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        activity.reportFullyDrawn();
        return null;
    }
}
