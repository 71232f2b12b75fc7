package com.google.android.gms.internal.ads;

import android.view.View;

import com.rallanor.mxapplocker.ui.customViews.PrefView;

/** View binding of the settings "lock screen" section (SettingsFragment.binding.f). */
public final class n8_2 {
    public final View a;
    // auto-check pattern
    public final PrefView b;
    // change password
    public final PrefView c;
    // fingerprint
    public final PrefView d;
    // haptic feedback
    public final PrefView e;

    public n8_2(View root, PrefView autoCheck, PrefView changePassword, PrefView fingerprint, PrefView haptic) {
        this.a = root;
        this.b = autoCheck;
        this.c = changePassword;
        this.d = fingerprint;
        this.e = haptic;
    }
}
