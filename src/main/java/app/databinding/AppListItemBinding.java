// View binding of R.layout.app_list_item (a row of the app lists).
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.rallanor.mxapplocker.release.R;

public final class AppListItemBinding {
    public final ConstraintLayout root;
    public final ImageView imgIcon;
    public final ImageView imgLockStatus;
    public final SwitchCompat switchLock;
    public final TextView txtCategory;
    public final TextView txtAppName;
    public final TextView txtPackageName;

    public AppListItemBinding(ConstraintLayout root, ImageView imgIcon, ImageView imgLockStatus, SwitchCompat switchLock,
            TextView txtCategory, TextView txtAppName, TextView txtPackageName) {
        this.root = root;
        this.imgIcon = imgIcon;
        this.imgLockStatus = imgLockStatus;
        this.switchLock = switchLock;
        this.txtCategory = txtCategory;
        this.txtAppName = txtAppName;
        this.txtPackageName = txtPackageName;
    }

    /** Inflates the app-list row. */
    public static AppListItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        // attachToRoot is false because the list adds the row itself and a view with a parent
        // cannot be added again; passing parent still lets the row's layout params be built from
        // it.
        View view = inflater.inflate(R.layout.app_list_item, parent, false);
        // The cast requires the layout's root to be a ConstraintLayout; findViewById returns null
        // for an id missing from the layout, and that null is stored as is and fails only when the
        // field is used.
        return new AppListItemBinding((ConstraintLayout) view, view.findViewById(R.id.imgIcon), view.findViewById(R.id.imgLockStatus),
                view.findViewById(R.id.switchLock), view.findViewById(R.id.txtCategory),
                view.findViewById(R.id.txtAppName), view.findViewById(R.id.txtPackageName));
    }

    /**
     * Returns the same root view on every call, for callers that expect the usual getRoot
     * accessor.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
