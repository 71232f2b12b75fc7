package androidx.appcompat.widget;

import android.view.View;

import androidx.cardview.widget.CardView;

/**
 * The app's R8-merged view binding of several layouts; variant 12 = intruder-disclosure sheet,
 * 13 = lock-new-app sheet, 14 = intruder_item, 15 = the settings "display" section. Constructor
 * views after the root go, in order, to fields e, g, h, i, f, j.
 */
public final class j4_2 {
    public final int a;
    public final View d;
    public final Object e;
    public final Object f;
    public final Object g;
    public final Object h;
    public final Object i;
    public final Object j;

    public j4_2(View root, Object e, Object g, Object h, Object i, Object f, Object j, int variant) {
        this.a = variant;
        this.d = root;
        this.e = e;
        this.g = g;
        this.h = h;
        this.i = i;
        this.f = f;
        this.j = j;
    }

    /** The root of a layout whose root is a CardView. */
    public final CardView b() {
        return (CardView) this.d;
    }
}
