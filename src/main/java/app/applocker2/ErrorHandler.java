package app.applocker2;

import com.google.android.gms.internal.ads.go1;

import hb.j_2;

import coroutine.h_2;

/**
 * Coroutine exception handler that prints the stack trace and does not rethrow.
 */
public final class ErrorHandler extends ta.a_2 implements j_2 {
    public final int type;

    public ErrorHandler(int type) {
        super(go1.k);
        this.type = type;
    }

    @Override
    public final void u(h_2 context, Throwable exception) {
        // Both branches act the same, so type does not change behaviour.
        switch (type) {
            case 0:
                exception.printStackTrace();
                return;
            default:
                exception.printStackTrace();
                return;
        }
    }
}
