// View binding of R.layout.review_bottom_dialog_layout (the review sheet).
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holder of the review sheet's views; beBetter, later and rateFiveStars are separate TextViews, so
 * each can be given its own click listener.
 */
public final class ReviewBottomDialogLayoutBinding {
    public final ConstraintLayout root;
    public final TextView beBetter;
    /**
     * divider1 to divider3 are typed as plain View, so only View methods apply to them without a
     * cast.
     */
    public final View divider1;
    public final View divider2;
    public final View divider3;
    public final TextView later;
    public final AppCompatImageView logo;
    public final TextView rateFiveStars;
    public final TextView title;

    public ReviewBottomDialogLayoutBinding(ConstraintLayout root, TextView beBetter, View divider1, View divider2, View divider3,
            TextView later, AppCompatImageView logo, TextView rateFiveStars, TextView title) {
        this.root = root;
        this.beBetter = beBetter;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.divider3 = divider3;
        this.later = later;
        this.logo = logo;
        this.rateFiveStars = rateFiveStars;
        this.title = title;
    }

    /**
     * Returns root, the ConstraintLayout at the top of the review sheet layout.
     */
    public ConstraintLayout getRoot() {
        return root;
    }
}
