// View binding of R.layout.intruder_item (a row of the intruder list).
package app.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holder of one intruder row's views; its fields are final, so each row view needs its own
 * binding.
 */
public final class IntruderItemBinding {
    /**
     * Outermost card of the row; getRoot returns this one.
     */
    public final CardView root;
    public final ConstraintLayout imageContainer;
    public final ImageView imgAppIconPreview;
    public final ImageView imgPreview;
    /**
     * Distinct from root despite its name: root is the CardView and rootView is a
     * ConstraintLayout.
     */
    public final ConstraintLayout rootView;
    public final TextView txtDescription;
    public final TextView txtTitle;

    public IntruderItemBinding(CardView root, ConstraintLayout imageContainer, ImageView imgAppIconPreview, ImageView imgPreview,
            ConstraintLayout rootView, TextView txtDescription, TextView txtTitle) {
        this.root = root;
        this.imageContainer = imageContainer;
        this.imgAppIconPreview = imgAppIconPreview;
        this.imgPreview = imgPreview;
        this.rootView = rootView;
        this.txtDescription = txtDescription;
        this.txtTitle = txtTitle;
    }

    /**
     * Returns the CardView, not rootView.
     */
    public CardView getRoot() {
        return root;
    }
}
