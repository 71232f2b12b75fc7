package app.ui.sheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.callback.DialogCallback;
import app.databinding.BottomSheetIntruderDisclosureBinding;
import kotlin.jvm.internal.Intrinsics;
import com.rallanor.mxapplocker.release.R;

/**
 * Disclosure bottom sheet. resultCallback is optional, and both listeners check it for null.
 */
public final class IntruderDisclosureSheet extends BottomSheetDialogFragment {
    public BottomSheetIntruderDisclosureBinding binding;
    public DialogCallback resultCallback;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Each view lookup sets id before it runs. A null result falls through to the throw below,
     * which names that view. For example, if btnExitApp is absent, the message carries
     * btnExitApp's resource name.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_intruder_disclosure, viewGroup, false);
        int id = R.id.btnAgree;
        AppCompatButton appCompatButton = ViewBindings.findChildViewById(inflate, R.id.btnAgree);
        if (appCompatButton != null) {
            id = R.id.btnClose;
            ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.btnClose);
            if (imageView != null) {
                id = R.id.btnExitApp;
                AppCompatButton appCompatButton2 = ViewBindings.findChildViewById(inflate, R.id.btnExitApp);
                if (appCompatButton2 != null) {
                    id = R.id.imgFeature;
                    ImageView imageView2 = ViewBindings.findChildViewById(inflate, R.id.imgFeature);
                    if (imageView2 != null) {
                        id = R.id.txtDesc;
                        TextView textView = ViewBindings.findChildViewById(inflate, R.id.txtDesc);
                        if (textView != null) {
                            id = R.id.txtTitle;
                            TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.txtTitle);
                            if (textView2 != null) {
                                BottomSheetIntruderDisclosureBinding sheetBinding = new BottomSheetIntruderDisclosureBinding((CardView) inflate, appCompatButton, imageView, appCompatButton2, imageView2, textView, textView2);
                                this.binding = sheetBinding;
                                sheetBinding.btnAgree.setOnClickListener(new IntruderDisclosureClickListener(this, 0));
                                BottomSheetIntruderDisclosureBinding sheetBinding2 = this.binding;
                                if (sheetBinding2 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                sheetBinding2.btnExitApp.setOnClickListener(new IntruderDisclosureClickListener(this, 1));
                                BottomSheetIntruderDisclosureBinding sheetBinding3 = this.binding;
                                if (sheetBinding3 == null) {
                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                    throw null;
                                }
                                CardView cardView = sheetBinding3.getRoot();
                                Intrinsics.checkNotNullExpressionValue(cardView, "binding.root");
                                return cardView;
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a required view is missing. id holds the last lookup tried.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }
}
