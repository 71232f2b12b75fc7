/*
 * Shows the rate-the-app prompt as a bottom sheet. onCreateDialog builds the dialog, and
 * onCreateView then inflates the review layout, checks eight required children, stores them in the
 * binding, sets the logo image and attaches ReviewClickListener to the five-star and later texts.
 * The store launch itself happens in the listener.
 */
package app.ui.sheets;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.databinding.ReviewBottomDialogLayoutBinding;

import kotlin.jvm.internal.Intrinsics;
import com.rallanor.mxapplocker.release.R;

/**
 * Review prompt bottom sheet. It sets a state on its BottomSheetDialog's behavior when the
 * dialog is created.
 */
public final class ReviewSheet extends BottomSheetDialogFragment {
    /**
     * Assigned in onCreateView, read directly right after assignment, then through null guards
     * when the listeners are attached.
     */
    public ReviewBottomDialogLayoutBinding binding;

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // Passing getTheme() keeps the fragment's theme on the dialog it builds itself.
        BottomSheetDialog sheetDialog = new BottomSheetDialog(requireContext(), getTheme());
        // STATE_EXPANDED opens the sheet at full height instead of its collapsed peek height.
        sheetDialog.getBehavior().setState(BottomSheetBehavior.STATE_EXPANDED);
        return sheetDialog;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.review_bottom_dialog_layout, container, false);
        // id is updated before each lookup, so a null result exits the nest with id still pointing
        // at the missing view, for example divider2, for the message at the end.
        int id = R.id.be_better;
        TextView beBetter = ViewBindings.findChildViewById(rootView, R.id.be_better);
        if (beBetter != null) {
            id = R.id.divider1;
            View divider1 = ViewBindings.findChildViewById(rootView, R.id.divider1);
            if (divider1 != null) {
                id = R.id.divider2;
                View divider2 = ViewBindings.findChildViewById(rootView, R.id.divider2);
                if (divider2 != null) {
                    id = R.id.divider3;
                    View divider3 = ViewBindings.findChildViewById(rootView, R.id.divider3);
                    if (divider3 != null) {
                        id = R.id.later;
                        TextView later = ViewBindings.findChildViewById(rootView, R.id.later);
                        if (later != null) {
                            id = R.id.logo;
                            AppCompatImageView logoView = ViewBindings.findChildViewById(rootView, R.id.logo);
                            if (logoView != null) {
                                id = R.id.rate_five_stars;
                                TextView rateFiveStars = ViewBindings.findChildViewById(rootView, R.id.rate_five_stars);
                                if (rateFiveStars != null) {
                                    id = R.id.title;
                                    TextView title = ViewBindings.findChildViewById(rootView, R.id.title);
                                    if (title != null) {
                                        // The root is cast to ConstraintLayout, unlike the
                                        // CardView roots of the other sheets, so this layout's top
                                        // element must be one.
                                        this.binding = new ReviewBottomDialogLayoutBinding((ConstraintLayout) rootView, beBetter, divider1, divider2, divider3, later, logoView, rateFiveStars, title);
                                        AppCompatImageView logo = binding.logo;
                                        Intrinsics.checkNotNullExpressionValue(logo, "binding.logo");
                                        // Replaces whatever image the layout gives the logo with
                                        // the round launcher icon mipmap.
                                        logo.setImageResource(R.mipmap.app_icon_round);
                                        // The five-star text is mode 0, which opens the store;
                                        // later is mode 1, which only dismisses.
                                        binding.rateFiveStars.setOnClickListener(new ReviewClickListener(this, 0));
                                        ReviewBottomDialogLayoutBinding reviewBinding = this.binding;
                                        // Throws UninitializedPropertyAccessException naming
                                        // binding if the re-read field is null.
                                        if (reviewBinding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        reviewBinding.later.setOnClickListener(new ReviewClickListener(this, 1));
                                        ReviewBottomDialogLayoutBinding reviewBinding2 = this.binding;
                                        if (reviewBinding2 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }
                                        ConstraintLayout root = reviewBinding2.getRoot();
                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the eight lookups returned null; getResourceName turns the id
        // into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
