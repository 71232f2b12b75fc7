// Stand-in for com.google.android.material.sidesheet.SideSheetBehavior (Material >= 1.8; the
// classpath has 1.6) with its R8 member names: h = state, i = drag helper, s(state) = setStateInternal.
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

public class SideSheetBehavior {
    public int h = 5;
    public ViewDragHelper i;
    public View view;

    /**
     * Only records the state, with no callbacks or view updates, unlike Material's setter.
     */
    public void s(int state) { h = state; }
}
