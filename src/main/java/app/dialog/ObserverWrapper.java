package app.dialog;

import androidx.lifecycle.d0_2;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Function1 to d0_2 so it can be handed to e() on messageState and counter.
 * Equality and hash depend only on callback. Two wrappers around the same callback therefore
 * compare equal whatever their kind.
 */
public final class ObserverWrapper implements d0_2, FunctionAdapter {
    public final int kind;
    public final Function1<Object, Object> callback;

    public ObserverWrapper(Function1<Object, Object> callback, int i) {
        this.kind = i;
        if (i != 1) {
            this.callback = callback;
        } else {
            this.callback = callback;
        }
    }

    @Override
    public final void a(Object obj) {
        switch (this.kind) {
            case 0:
                this.callback.invoke(obj);
                return;
            default:
                this.callback.invoke(obj);
                return;
        }
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.callback;
    }

    @Override
    public final boolean equals(Object o) {
        switch (this.kind) {
            case 0:
                // Any object that is both a d0_2 and a FunctionAdapter is cast to ObserverWrapper,
                // so it must be one.
                if ((o instanceof d0_2) && (o instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.callback, ((ObserverWrapper) ((FunctionAdapter) o)).callback);
                }
                return false;
            default:
                if ((o instanceof d0_2) && (o instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.callback, ((ObserverWrapper) ((FunctionAdapter) o)).callback);
                }
                return false;
        }
    }

    @Override
    public final int hashCode() {
        switch (this.kind) {
            case 0:
                // Matches equals, since both use only callback.
                return this.callback.hashCode();
            default:
                return this.callback.hashCode();
        }
    }
}
