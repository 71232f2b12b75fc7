// Stand-in for androidx.fragment.app.Fragment under its R8 name: extends the real Fragment and maps
// the R8 member names onto the real callbacks: B = onGetLayoutInflater, i = getContext,
// u = onAttach(Activity), v = onAttach(Context), w = onCreate, x = onCreateView, y = onDestroy,
// E = mCalled, K = requireActivity, l = getParentFragmentManager, j = getLayoutInflater.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;

public class u_2 extends Fragment {
    public boolean E;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        return B(savedInstanceState);
    }

    public LayoutInflater B(Bundle savedInstanceState) {
        return super.onGetLayoutInflater(savedInstanceState);
    }

    @Override
    public final Context getContext() {
        return i();
    }

    public Context i() {
        return super.getContext();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        u(activity);
    }

    public void u(Activity activity) {
        E = true;
    }

    @Override
    public final void onAttach(Context context) {
        v(context);
    }

    public void v(Context context) {
        super.onAttach(context);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        w(savedInstanceState);
    }

    public void w(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return x(inflater, container);
    }

    public View x(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        y();
    }

    public void y() {
        E = true;
    }

    public final x_2 K() {
        return (x_2) requireActivity();
    }

    public final LayoutInflater j() {
        return getLayoutInflater();
    }

    public final ResultHost l() {
        return new ResultHost(getParentFragmentManager());
    }

    /** The parent FragmentManager as the R8 code calls it: X = setFragmentResultListener("requestKey"). */
    public static final class ResultHost {
        public static final String REQUEST_KEY = "requestKey";
        public final FragmentManager fragmentManager;

        public ResultHost(FragmentManager fragmentManager) {
            this.fragmentManager = fragmentManager;
        }

        public void X(LifecycleOwner owner, c0_2 listener) {
            fragmentManager.setFragmentResultListener(REQUEST_KEY, owner, listener);
        }
    }
}
