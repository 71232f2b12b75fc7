// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialogFragment under R8 member
// names: K() requireActivity, L() requireContext, V() dismiss, U() show, O() setArguments,
// m() getString, w() onCreate, x() onCreateView; h = arguments, z = tag.
package sheet;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseSheetFragment extends BottomSheetDialogFragment {
    public Bundle h;
    public String z;

    public Activity K() {
        return requireActivity();
    }

    public Context L() {
        return requireContext();
    }

    public void V() {
        dismiss();
    }

    public void U(FragmentManager manager, String tag) {
        z = tag;
        show(manager, tag);
    }

    public void O(Bundle arguments) {
        h = arguments;
        setArguments(arguments);
    }

    public String m(int resId) {
        return getString(resId);
    }

    public void w(Bundle savedInstanceState) {
    }

    public View x(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        h = getArguments();
        w(savedInstanceState);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return x(inflater, container);
    }
}
