// Stand-in for dagger.hilt.android.internal.managers.FragmentComponentManager: a fragment shares
// its activity's component (app.di.ActivityCImpl).
package dagger.hilt.android.internal.managers;

import androidx.fragment.app.Fragment;

import dagger.hilt.internal.GeneratedComponentManager;

public final class FragmentComponentManager {
    public final Fragment fragment;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    public Object generatedComponent() {
        // Returns the activity's component; real Hilt builds a separate fragment component.
        return ((GeneratedComponentManager) fragment.requireActivity()).generatedComponent();
    }
}
