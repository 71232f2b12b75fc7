// Stand-in for SideSheetBehavior's StateSettlingTracker (R8 class placed here): b = behavior,
// c = posted flag, d = target state; a(state) re-posts the settle check.
package com.google.android.gms.common.api.internal;

import android.view.View;


import app.platform.MultiTypeRunnable;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class k_2 {
    public final Object b;
    public boolean c;
    public int d;
    private final MultiTypeRunnable check = new MultiTypeRunnable(this, 14);

    public k_2(SideSheetBehavior behavior) { this.b = behavior; }

    public void a(int state) {
        View view = ((SideSheetBehavior) b).view;
        if (view == null) return;
        d = state;
        if (!c) {
            view.postOnAnimation(check);
            c = true;
        }
    }
}
