// View binding of R.layout.bottom_sheet_intruder_disclosure.
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

/**
 * Plain holder of the disclosure sheet's views; it looks nothing up itself, so whoever inflates
 * the layout must pass in each view found by id.
 */
public final class BottomSheetIntruderDisclosureBinding {
    public final CardView root;
    public final AppCompatButton btnAgree;
    public final ImageView btnClose;
    public final AppCompatButton btnExitApp;
    public final ImageView imgFeature;
    public final TextView txtDesc;
    public final TextView txtTitle;

    public BottomSheetIntruderDisclosureBinding(CardView root, AppCompatButton btnAgree, ImageView btnClose, AppCompatButton btnExitApp,
            ImageView imgFeature, TextView txtDesc, TextView txtTitle) {
        this.root = root;
        this.btnAgree = btnAgree;
        this.btnClose = btnClose;
        this.btnExitApp = btnExitApp;
        this.imgFeature = imgFeature;
        this.txtDesc = txtDesc;
        this.txtTitle = txtTitle;
    }

    /**
     * Returns root, the outermost card of the layout, unchanged.
     */
    public CardView getRoot() {
        return root;
    }
}
