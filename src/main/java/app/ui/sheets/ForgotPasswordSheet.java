package app.ui.sheets;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import kotlin.jvm.internal.Intrinsics;
import app.layouts.ForgotPasswordBinding;
import com.rallanor.mxapplocker.release.R;

/**
 * Bottom sheet that asks two security answers before allowing a lock reset. binding is set in
 * onCreateView and read by the Save listener.
 */
public final class ForgotPasswordSheet extends BottomSheetDialogFragment {
    public ForgotPasswordBinding binding;

    public static final int DEFAULT_FLAG = 0;

    /**
     * Each view lookup sets id before it runs. A null result falls through to the throw below,
     * which names that view. For example, if txtAnswer2 is absent, the message carries
     * txtAnswer2's resource name.
     */
    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        View inflate = layoutInflater.inflate(R.layout.bottom_sheet_forgot_password, viewGroup, false);
        int id = R.id.btnClose;
        ImageView imageView = ViewBindings.findChildViewById(inflate, R.id.btnClose);
        if (imageView != null) {
            id = R.id.btnSave;
            AppCompatButton appCompatButton = ViewBindings.findChildViewById(inflate, R.id.btnSave);
            if (appCompatButton != null) {
                id = R.id.txtAnswer1;
                EditText editText = ViewBindings.findChildViewById(inflate, R.id.txtAnswer1);
                if (editText != null) {
                    id = R.id.txtAnswer2;
                    EditText editText2 = ViewBindings.findChildViewById(inflate, R.id.txtAnswer2);
                    if (editText2 != null) {
                        id = R.id.txtDesc;
                        TextView textView = ViewBindings.findChildViewById(inflate, R.id.txtDesc);
                        if (textView != null) {
                            id = R.id.txtQuestion1;
                            TextView textView2 = ViewBindings.findChildViewById(inflate, R.id.txtQuestion1);
                            if (textView2 != null) {
                                id = R.id.txtQuestion2;
                                TextView textView3 = ViewBindings.findChildViewById(inflate, R.id.txtQuestion2);
                                if (textView3 != null) {
                                    id = R.id.txtQuestionTitle;
                                    TextView textView4 = ViewBindings.findChildViewById(inflate, R.id.txtQuestionTitle);
                                    if (textView4 != null) {
                                        id = R.id.txtQuestionTitle2;
                                        TextView textView5 = ViewBindings.findChildViewById(inflate, R.id.txtQuestionTitle2);
                                        if (textView5 != null) {
                                            id = R.id.txtTitle;
                                            TextView textView6 = ViewBindings.findChildViewById(inflate, R.id.txtTitle);
                                            if (textView6 != null) {
                                                // Only the close icon, Save and the two answer
                                                // fields go into the binding. The question and title
                                                // views are looked up only so that a layout missing
                                                // them fails here instead of later.
                                                this.binding = new ForgotPasswordBinding((CardView) inflate, imageView, appCompatButton, editText, editText2, 0);
                                                // The close icon only dismisses (mode 0). Save runs
                                                // the answer checks (mode 1).
                                                imageView.setOnClickListener(new ForgotPasswordClickListener(this, 0));
                                                ForgotPasswordBinding forgotPasswordBinding = this.binding;
                                                if (forgotPasswordBinding == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                forgotPasswordBinding.btnSave.setOnClickListener(new ForgotPasswordClickListener(this, 1));
                                                ForgotPasswordBinding forgotPasswordBinding2 = this.binding;
                                                if (forgotPasswordBinding2 == null) {
                                                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                                                    throw null;
                                                }
                                                CardView cardView = forgotPasswordBinding2.root;
                                                Intrinsics.checkNotNullExpressionValue(cardView, "binding.root");
                                                return cardView;
                                            }
                                        }
                                    }
                                }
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
