/*
 * Builds the forgot-password bottom sheet with two answer fields. onCreateView inflates the
 * layout, looks up ten required children in a fixed order and fails with a NullPointerException
 * naming the first one absent. Only the root, close icon, save button and the two answer fields go
 * into ForgotPasswordBinding. ForgotPasswordClickListener reads the answer fields from that
 * binding, so binding must be set before any button is tapped.
 */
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

public final class ForgotPasswordSheet extends BottomSheetDialogFragment {
    /**
     * Holds the views the click listener reads; it is set in onCreateView and read through the
     * listener's sheet reference on every save tap.
     */
    public ForgotPasswordBinding binding;

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.bottom_sheet_forgot_password, container, false);
        // id tracks the view being searched, and a failed lookup leaves it there, so the final
        // exception reports, for instance, txtQuestion2's resource name if that is the view
        // absent.
        int id = R.id.btnClose;
        ImageView btnClose = ViewBindings.findChildViewById(rootView, R.id.btnClose);
        if (btnClose != null) {
            id = R.id.btnSave;
            AppCompatButton btnSave = ViewBindings.findChildViewById(rootView, R.id.btnSave);
            if (btnSave != null) {
                id = R.id.txtAnswer1;
                EditText txtAnswer1 = ViewBindings.findChildViewById(rootView, R.id.txtAnswer1);
                if (txtAnswer1 != null) {
                    id = R.id.txtAnswer2;
                    EditText txtAnswer2 = ViewBindings.findChildViewById(rootView, R.id.txtAnswer2);
                    if (txtAnswer2 != null) {
                        id = R.id.txtDesc;
                        // The text and title views from here on are checked for presence only, yet
                        // a layout missing any of them still fails.
                        TextView txtDesc = ViewBindings.findChildViewById(rootView, R.id.txtDesc);
                        if (txtDesc != null) {
                            id = R.id.txtQuestion1;
                            TextView txtQuestion1 = ViewBindings.findChildViewById(rootView, R.id.txtQuestion1);
                            if (txtQuestion1 != null) {
                                id = R.id.txtQuestion2;
                                TextView txtQuestion2 = ViewBindings.findChildViewById(rootView, R.id.txtQuestion2);
                                if (txtQuestion2 != null) {
                                    id = R.id.txtQuestionTitle;
                                    TextView txtQuestionTitle = ViewBindings.findChildViewById(rootView, R.id.txtQuestionTitle);
                                    if (txtQuestionTitle != null) {
                                        id = R.id.txtQuestionTitle2;
                                        TextView txtQuestionTitle2 = ViewBindings.findChildViewById(rootView, R.id.txtQuestionTitle2);
                                        if (txtQuestionTitle2 != null) {
                                            id = R.id.txtTitle;
                                            TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txtTitle);
                                            if (txtTitle != null) {
                                                // The layout's root is cast to CardView, so its top
                                                // element must be one.
                                                this.binding = new ForgotPasswordBinding((CardView) rootView, btnClose, btnSave, txtAnswer1, txtAnswer2, 0);
                                                // Close gets mode 0, which only dismisses; save gets
                                                // mode 1, which the listener treats like any
                                                // non-zero mode and runs the answer check.
                                                btnClose.setOnClickListener(new ForgotPasswordClickListener(this, 0));
                                                ForgotPasswordBinding forgotPasswordBinding = this.binding;
                                                // Throws UninitializedPropertyAccessException naming
                                                // binding if the re-read field is null.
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
                                                // The returned root becomes the sheet's content
                                                // view.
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
        // Reached only when one of the ten lookups returned null; getResourceName turns the stored
        // id into its name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
