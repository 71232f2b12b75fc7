package app.dialog;

import androidx.lifecycle.d0_2;

import kotlin.jvm.internal.Intrinsics;
import functions.SingleArgFunction;
import lambdas.WrappedFunction;

/**
 * Adapts a SingleArgFunction to d0_2 so it can be handed to e() on messageState and counter.
 * Equality and hash depend only on callback. Two wrappers around the same callback therefore
 * compare equal whatever their kind.
 */
public final class ObserverWrapper implements d0_2, WrappedFunction {
    public final int kind;
    public final SingleArgFunction callback;

    public ObserverWrapper(SingleArgFunction callback, int i) {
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
    public final boolean equals(Object o) {
        switch (this.kind) {
            case 0:
                // Any object that is both a d0_2 and a WrappedFunction is cast to ObserverWrapper,
                // so it must be one.
                if ((o instanceof d0_2) && (o instanceof WrappedFunction)) {
                    return Intrinsics.areEqual(this.callback, ((ObserverWrapper) ((WrappedFunction) o)).callback);
                }
                return false;
            default:
                if ((o instanceof d0_2) && (o instanceof WrappedFunction)) {
                    return Intrinsics.areEqual(this.callback, ((ObserverWrapper) ((WrappedFunction) o)).callback);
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
