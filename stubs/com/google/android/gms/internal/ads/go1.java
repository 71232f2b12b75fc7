// Stand-in for the coroutine context keys (kotlin ContinuationInterceptor.Key as u, kotlinx
// CoroutineExceptionHandler.Key as k) under an R8-merged name.
package com.google.android.gms.internal.ads;

import coroutine.ContextKey;

public final class go1 {
    private go1() {}

    public static final ContextKey u = new ContextKey() {
        @Override public String toString() { return "ContinuationInterceptor"; }
    };

    public static final ContextKey k = new ContextKey() {
        @Override public String toString() { return "CoroutineExceptionHandler"; }
    };
}
