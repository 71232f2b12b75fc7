// Stand-in for dagger.hilt.android.internal.managers.FragmentComponentManager under its R8 name
// (b = generatedComponent): a fragment shares its activity's component (app.di.ActivityCImpl).
package dagger.hilt.android.internal.managers;

import androidx.fragment.app.Fragment;

import app.components.ComponentHolder;

public final class f_2 {
    public final Fragment fragment;

    public f_2(Fragment fragment) {
        this.fragment = fragment;
    }

    public Object b() {
        return ((ComponentHolder) fragment.requireActivity()).generatedComponent();
    }
}
