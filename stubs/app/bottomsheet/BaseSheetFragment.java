// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialogFragment as the app's
// sheets call it: onCreateView(inflater, container) and onCreateDialog() without the Bundle,
// U() = show(), and public fields for the theme, tag, cancelable flag and built dialog.
package app.bottomsheet;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

public abstract class BaseSheetFragment extends BottomSheetDialogFragment {
    public int theme;
    public String mTag;
    public boolean mCancelable = true;
    public Dialog mDialog;

    public View onCreateView(LayoutInflater inflater, ViewGroup container) {
        return null;
    }

    public Dialog onCreateDialog() {
        return super.onCreateDialog(null);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return onCreateView(inflater, container);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(mCancelable);
        mDialog = onCreateDialog();
        return mDialog;
    }

    public void U(FragmentManager manager, String tag) {
        mTag = tag;
        show(manager, tag);
    }
}
