/*
 * Builds the bottom sheet that asks to turn off device admin. onCreateView inflates the layout,
 * resolves each required child by id, packs them into a DisableAdminBinding and attaches three
 * DisableAdminClickListener instances, one per button, each told apart by its mode. resultCallback
 * must be set before the disable button is tapped, because that listener calls it without a null
 * check.
 */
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
import app.bindings.DisableAdminBinding;
import app.callback.DialogCallback;
import kotlin.jvm.internal.Intrinsics;
import com.rallanor.mxapplocker.release.R;

public final class DisableAdminSheet extends BottomSheetDialogFragment {
    public DisableAdminBinding binding;
    /**
     * Receives onResult after the admin grant is removed; the listener casts it to
     * SettingsCallback, so it must be one.
     */
    public DialogCallback resultCallback;

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.bottom_sheet_disable_admin, container, false);
        // id always holds the id of the view being looked up, so when a lookup returns null the
        // exception at the end names that view; a layout without btnDisable, for example, fails
        // with btnDisable's resource name.
        int id = R.id.btnCancel;
        AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, R.id.btnCancel);
        if (btnCancel != null) {
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, R.id.btnClose);
            if (btnClose != null) {
                id = R.id.btnDisable;
                AppCompatButton btnDisable = ViewBindings.findChildViewById(rootView, R.id.btnDisable);
                if (btnDisable != null) {
                    id = R.id.txtDesc;
                    TextView txtDesc = ViewBindings.findChildViewById(rootView, R.id.txtDesc);
                    if (txtDesc != null) {
                        id = R.id.txtTitle;
                        TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txtTitle);
                        if (txtTitle != null) {
                            // The layout's root is cast to CardView, so its top element must be
                            // one or this throws ClassCastException.
                            this.binding = new DisableAdminBinding((CardView) rootView, btnCancel, btnClose, btnDisable, txtDesc, txtTitle);
                            // Close icon gets mode 0, cancel mode 1 and disable mode 2; the
                            // listener's switch relies on these numbers.
                            btnClose.setOnClickListener(new DisableAdminClickListener(this, 0));
                            DisableAdminBinding disableAdminBinding = this.binding;
                            // Throws UninitializedPropertyAccessException naming binding if the
                            // re-read field is null.
                            if (disableAdminBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            disableAdminBinding.btnCancel.setOnClickListener(new DisableAdminClickListener(this, 1));
                            DisableAdminBinding disableAdminBinding2 = this.binding;
                            if (disableAdminBinding2 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            disableAdminBinding2.btnDisable.setOnClickListener(new DisableAdminClickListener(this, 2));
                            DisableAdminBinding disableAdminBinding3 = this.binding;
                            if (disableAdminBinding3 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            CardView cardView = disableAdminBinding3.root;
                            Intrinsics.checkNotNullExpressionValue(cardView, "binding.root");
                            return cardView;
                        }
                    }
                }
            }
        }
        // Reached only when one of the five lookups returned null; getResourceName turns the
        // stored id into its name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
