// Stand-in for dagger.hilt.android.internal.managers.ViewComponentManager: its FragmentContextWrapper
// is the fragment's context, wrapping the host's.
package dagger.hilt.android.internal.managers;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

public final class ViewComponentManager {
    private ViewComponentManager() {
    }

    public static final class FragmentContextWrapper extends ContextWrapper {
        public final Fragment fragment;
        private LayoutInflater inflater;

        public FragmentContextWrapper(Context base, Fragment fragment) {
            super(base);
            this.fragment = fragment;
        }

        public FragmentContextWrapper(LayoutInflater baseInflater, Fragment fragment) {
            super(baseInflater.getContext());
            this.fragment = fragment;
        }

        @Override
        public Object getSystemService(String name) {
            if (!LAYOUT_INFLATER_SERVICE.equals(name)) return getBaseContext().getSystemService(name);
            if (inflater == null) {
                // Clones the base context's inflater even when an inflater was passed in; real
                // Hilt clones the passed inflater.
                inflater = ((LayoutInflater) getBaseContext().getSystemService(name)).cloneInContext(this);
            }
            return inflater;
        }
    }
}
