package app.dialog;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

/**
 * Adapts a Function1 to Observer so it can be handed to observe() on messageState and counter.
 * Equality and hash depend only on callback. Two wrappers around the same callback therefore
 * compare equal whatever their kind.
 */
public final class ObserverWrapper implements Observer<Object>, FunctionAdapter {
    public final int kind;
    public final Function1<Object, Object> callback;

    public ObserverWrapper(Function1<Object, Object> callback, int kind) {
        this.kind = kind;
        if (kind != 1) {
            this.callback = callback;
        } else {
            this.callback = callback;
        }
    }

    @Override
    public final void onChanged(Object value) {
        switch (this.kind) {
            case 0:
                this.callback.invoke(value);
                return;
            default:
                this.callback.invoke(value);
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
                // Any object that is both an Observer and a FunctionAdapter is cast to
                // ObserverWrapper, so it must be one.
                if ((o instanceof Observer) && (o instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.callback, ((ObserverWrapper) o).callback);
                }
                return false;
            default:
                if ((o instanceof Observer) && (o instanceof FunctionAdapter)) {
                    return Intrinsics.areEqual(this.callback, ((ObserverWrapper) o).callback);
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
