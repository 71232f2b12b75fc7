/*
 * Plain holder for the disable-admin sheet's views. Whoever inflates the layout looks up each view
 * once and passes it in, and the sheet code then reads these final fields. Nothing is checked, so
 * a null that is passed in stays null.
 */
package app.bindings;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

/** View binding of bottom_sheet_disable_admin.xml. */
public final class DisableAdminBinding {
    public final CardView root;
    public final AppCompatButton btnCancel;
    public final ImageView btnClose;
    public final AppCompatButton btnDisable;
    public final TextView txtDesc;
    public final TextView txtTitle;

    public DisableAdminBinding(CardView root, AppCompatButton btnCancel, ImageView btnClose, AppCompatButton btnDisable, TextView txtDesc, TextView txtTitle) {
        this.root = root;
        this.btnCancel = btnCancel;
        this.btnClose = btnClose;
        this.btnDisable = btnDisable;
        this.txtDesc = txtDesc;
        this.txtTitle = txtTitle;
    }
}
