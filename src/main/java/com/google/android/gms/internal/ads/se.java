// The app's view bindings that R8 merged into one class under a play-services name. App-list row
// (R.layout.app_list_item): e = imgIcon, f = imgLockStatus, h = lock switch, i = category,
// j = app name, k = package name. Review sheet (10-argument constructor): i = later, j = logo,
// k = rate_five_stars. Settings page (4-argument constructor, SettingsFragment): e = advanced
// section (viewbinding.AdvancedPrefsBinding), f = lock-screen section (n8_2), l = general section (j4_2).
package com.google.android.gms.internal.ads;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallanor.mxapplocker.release.R;

public final class se {
    public final int kind;
    public final View root;
    public Object d;
    public Object e;
    public Object f;
    public Object g;
    public Object h;
    public Object i;
    public Object j;
    public Object k;
    public Object l;

    public se(ConstraintLayout root, ImageView imgIcon, ImageView imgLockStatus, SwitchCompat lockSwitch,
            TextView category, TextView appName, TextView packageName) {
        this.kind = 0;
        this.root = root;
        this.e = imgIcon;
        this.f = imgLockStatus;
        this.h = lockSwitch;
        this.i = category;
        this.j = appName;
        this.k = packageName;
    }

    public se(ConstraintLayout root, TextView beBetter, View divider1, View divider2, View divider3, TextView later,
            AppCompatImageView logo, TextView rateFiveStars, TextView title, int kind) {
        this.kind = kind;
        this.root = root;
        this.d = beBetter;
        this.e = divider1;
        this.f = divider2;
        this.g = divider3;
        this.i = later;
        this.j = logo;
        this.k = rateFiveStars;
        this.l = title;
    }

    public se(View root, Object advancedSection, Object lockSection, Object generalSection) {
        this.kind = 15;
        this.root = root;
        this.e = advancedSection;
        this.f = lockSection;
        this.l = generalSection;
    }

    /** Inflates the app-list row. */
    public static se e(LayoutInflater inflater, ViewGroup parent) {
        View view = inflater.inflate(R.layout.app_list_item, parent, false);
        return new se((ConstraintLayout) view, view.findViewById(R.id.imgIcon), view.findViewById(R.id.imgLockStatus),
                view.findViewById(R.id.switchLock), view.findViewById(R.id.txtCategory),
                view.findViewById(R.id.txtAppName), view.findViewById(R.id.txtPackageName));
    }

    public ConstraintLayout c() {
        return (ConstraintLayout) root;
    }
}
