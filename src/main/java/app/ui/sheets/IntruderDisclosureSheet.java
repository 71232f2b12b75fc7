/*
 * Builds the bottom sheet that discloses the intruder feature. onCreateView inflates the layout,
 * checks six required children, stores them in the binding and attaches
 * IntruderDisclosureClickListener to the agree and exit buttons. resultCallback is optional,
 * because the listener checks it for null before using it.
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
import app.callback.DialogCallback;
import app.databinding.BottomSheetIntruderDisclosureBinding;
import kotlin.jvm.internal.Intrinsics;
import com.rallanor.mxapplocker.release.R;

public final class IntruderDisclosureSheet extends BottomSheetDialogFragment {
    public BottomSheetIntruderDisclosureBinding binding;
    /**
     * Set by the caller before the sheet is shown and may stay null, in which case both buttons
     * only close the sheet. Its concrete type must be SettingsCallback, because the listener casts
     * it.
     */
    public DialogCallback resultCallback;

    public static final int DEFAULT_FLAG = 0;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View rootView = inflater.inflate(R.layout.bottom_sheet_intruder_disclosure, container, false);
        // id follows each lookup, so the final exception names the first absent view; a layout
        // lacking imgFeature, for example, fails with that id's resource name.
        int id = R.id.btnAgree;
        AppCompatButton btnAgree = ViewBindings.findChildViewById(rootView, R.id.btnAgree);
        if (btnAgree != null) {
            id = R.id.btnClose;
            ImageView btnClose = ViewBindings.findChildViewById(rootView, R.id.btnClose);
            if (btnClose != null) {
                id = R.id.btnExitApp;
                AppCompatButton btnExitApp = ViewBindings.findChildViewById(rootView, R.id.btnExitApp);
                if (btnExitApp != null) {
                    id = R.id.imgFeature;
                    ImageView imgFeature = ViewBindings.findChildViewById(rootView, R.id.imgFeature);
                    if (imgFeature != null) {
                        id = R.id.txtDesc;
                        TextView txtDesc = ViewBindings.findChildViewById(rootView, R.id.txtDesc);
                        if (txtDesc != null) {
                            id = R.id.txtTitle;
                            TextView txtTitle = ViewBindings.findChildViewById(rootView, R.id.txtTitle);
                            if (txtTitle != null) {
                                // The root is cast to CardView, and the first listener is attached
                                // through this local, so it needs no null guard.
                                BottomSheetIntruderDisclosureBinding sheetBinding = new BottomSheetIntruderDisclosureBinding((CardView) rootView, btnAgree, btnClose, btnExitApp, imgFeature, txtDesc, txtTitle);
                                this.binding = sheetBinding;
                                // Agree is mode 0 (dismiss and onResult); exit app is mode 1
                                // (dismiss and act on the callback's kind).
                                sheetBinding.btnAgree.setOnClickListener(new IntruderDisclosureClickListener(this, 0));
                                BottomSheetIntruderDisclosureBinding sheetBinding2 = this.binding;
                                // Throws UninitializedPropertyAccessException naming binding if
                                // the re-read field is null.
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
        // Reached only when one of the six lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
