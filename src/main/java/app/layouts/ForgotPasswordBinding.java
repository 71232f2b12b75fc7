/*
 * Groups the sheet's root card, its close and save controls and its two answer fields so callers
 * can reach them without lookups; all five references are final and set once by the constructor,
 * which receives the views already found.
 */
package app.layouts;

import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

/** View binding of bottom_sheet_forgot_password. */
public final class ForgotPasswordBinding {
    public final CardView root;
    public final ImageView btnClose;
    public final AppCompatButton btnSave;
    public final EditText txtAnswer1;
    public final EditText txtAnswer2;

    public ForgotPasswordBinding(CardView root, ImageView btnClose, AppCompatButton btnSave, EditText txtAnswer1, EditText txtAnswer2, int variant) {
        this.root = root;
        this.btnClose = btnClose;
        this.btnSave = btnSave;
        this.txtAnswer1 = txtAnswer1;
        this.txtAnswer2 = txtAnswer2;
    }
}
