/*
 * Shows a bottom sheet that offers to lock a just-installed app, inside an activity whose window
 * is made transparent, bottom-anchored and full-width. The activity reads the package name from
 * its "pname" extra, passes it to the sheet through fragment arguments, and passes its AppSettings
 * by assigning the sheet's field directly before showing it. The sheet copies the name out in
 * onCreate, then in onCreateView binds its views, clears the flag NewAppInstalledReceiver set,
 * fills in the app's icon and name and wires three buttons to one listener class. Dismissing the
 * sheet finishes the activity, so both close together.
 */
package com.rallanor.mxapplocker.ui.activities;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import app.databinding.BottomSheetLockNewAppBinding;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import com.rallanor.mxapplocker.release.R;

import app.home.listeners.HiltBaseActivity;
import app.home.listeners.LockScreenClickListener;

import util.AppInfoUtils;
import kotlin.jvm.internal.Intrinsics;

import settings.AppSettings;

public final class LockNewInstalledApp extends HiltBaseActivity {

    /**
     * Read in onCreate and handed to the sheet; if it is still null there, Kotlin's
     * uninitialized-property exception stops the activity.
     */
    public AppSettings appSettings;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set the dialog window to be transparent
        getWindow().setBackgroundDrawable(new ColorDrawable(getResources().getColor(android.R.color.transparent)));

        // Anchor the window to the bottom at full width
        getWindow().setGravity(Gravity.BOTTOM);
        // MATCH_PARENT width with WRAP_CONTENT height lets the window span the screen while
        // staying only as tall as its content.
        getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        Bundle extras = getIntent().getExtras();
        // Missing extras or a missing "pname" throws NullPointerException before any sheet is
        // created.
        Intrinsics.checkNotNull(extras);
        String pname = extras.getString("pname");
        Intrinsics.checkNotNull(pname);
        LockNewAppBottomSheet bottomSheet = new LockNewAppBottomSheet();
        Bundle bundle = new Bundle();
        bundle.putString("pname", pname);
        bottomSheet.setArguments(bundle);
        if (appSettings == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appSettings");
            throw null;
        }
        // The sheet reads this field in onCreateView; show only schedules the transaction, so
        // assigning it here comes first.
        bottomSheet.appSettings = appSettings;
        // getTag is still null because the sheet has not been added yet, so it is shown without a
        // tag.
        bottomSheet.show(getSupportFragmentManager(), bottomSheet.getTag());
    }

    public LockNewInstalledApp() {
        super(1);
    }

    @SuppressLint({"LongLogTag"})
    public static final class LockNewAppBottomSheet
            extends BottomSheetDialogFragment {

        public final static int DEFAULT_ARG = 0;
        // Copied from the arguments in onCreate; stays null when the sheet has no arguments, and
        // onCreateView then throws.
        public String pname;
        // Built in onCreateView once every view is found; null before that.
        public BottomSheetLockNewAppBinding binding;
        // Set by the host activity before show; it is not restored from the arguments.
        public AppSettings appSettings;

        @Override
        public void onDismiss(@NonNull DialogInterface dialog) {
            Intrinsics.checkNotNullParameter(dialog, "dialog");
            super.onDismiss(dialog);
            // Finishing here keeps the transparent host activity from remaining once its only
            // content is gone.
            requireActivity().finish();
        }

        @Override
        public void onCreate(@Nullable Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // The arguments are the bundle the activity set before show, and the fragment manager
            // keeps them when it recreates the sheet.
            Bundle bundle = getArguments();
            if (bundle != null) {
                String packageName = bundle.getString("pname");
                // Arguments without "pname" throw NullPointerException here.
                Intrinsics.checkNotNull(packageName);
                pname = packageName;
            }
        }

        @Nullable
        @Override
        public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
            Intrinsics.checkNotNullParameter(inflater, "inflater");
            // attachToRoot is false because the dialog fragment attaches the returned view itself.
            final View rootView = inflater.inflate(R.layout.bottom_sheet_lock_new_app, container, false);

            // viewId always holds the ID looked up last, so the final exception names the view
            // that was missing.
            int viewId = R.id.btnCancel;
            // findChildViewById searches the root's children and returns null when none has the
            // ID, which falls through to the throw at the end.
            AppCompatButton btnCancel = ViewBindings.findChildViewById(rootView, viewId);

            if (btnCancel != null) {
                viewId = R.id.btnClose;
                ImageView btnClose = ViewBindings.findChildViewById(rootView, viewId);

                if (btnClose != null) {
                    viewId = R.id.btnLock;
                    AppCompatButton btnLock = ViewBindings.findChildViewById(rootView, viewId);

                    if (btnLock != null) {
                        viewId = R.id.imgFeature;
                        ImageView imgFeature = ViewBindings.findChildViewById(rootView, viewId);

                        if (imgFeature != null) {
                            viewId = R.id.txtDesc;
                            TextView txtDesc = ViewBindings.findChildViewById(rootView, viewId);

                            if (txtDesc != null) {
                                viewId = R.id.txtTitle;
                                TextView txtTitle = ViewBindings.findChildViewById(rootView, viewId);

                                if (txtTitle != null) {
                                    // The root is cast to ConstraintLayout, so a layout with
                                    // another root type fails here with ClassCastException.
                                    binding = new BottomSheetLockNewAppBinding((ConstraintLayout) rootView, btnCancel, btnClose, btnLock, imgFeature, txtDesc, txtTitle);
                                    // Set the flag to false
                                    if (this.appSettings == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("appSettings");
                                        throw null;
                                    } else {
                                        // Resets the key NewAppInstalledReceiver set to true just
                                        // before starting this screen.
                                        appSettings.putBoolean2("isShowingConfirmNewInstalledAppDialog", false);
                                        if (this.pname == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("pname");
                                            throw null;
                                        }

                                        // requireContext succeeds here because onCreateView runs
                                        // while the fragment is attached.
                                        Drawable icon = AppInfoUtils.getAppIcon(requireContext(), this.pname);
                                        // binding was assigned above, so this and the later
                                        // binding checks do not throw on this path.
                                        if (this.binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        // Setting the icon drawable to the icon ImageView
                                        ImageView imgFeature2 = binding.imgFeature;
                                        Intrinsics.checkNotNullExpressionValue(imgFeature2, "binding.imgFeature");
                                        // If AppInfoUtils returns null, setImageDrawable simply
                                        // clears the image.
                                        imgFeature2.setImageDrawable(icon);

                                        if (this.pname == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("pname");
                                            throw null;
                                        }

                                        // The same name is used for the title and inside the
                                        // description.
                                        String appName = AppInfoUtils.getAppName(requireContext(), this.pname);
                                        if (this.binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        // Show the app name as title and in the description
                                        binding.txtTitle.setText(appName);

                                        if (this.binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        // For an app named Camera this gives the lock string, a
                                        // space, Camera, a space, then the privacy string; the
                                        // spaces come from this line.
                                        binding.txtDesc.setText(getString(R.string.lock) + " " + appName + " " + getString(R.string.to_protect_your_privacy));

                                        if (this.binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        // Set the onClickListeners to the btns
                                        // The three buttons share one listener class. Only the
                                        // integer differs: 0 for close, 1 for cancel and 2 for
                                        // lock.
                                        binding.btnClose.setOnClickListener(new LockScreenClickListener(this, 0));

                                        if (this.binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        binding.btnCancel.setOnClickListener(new LockScreenClickListener(this, 1));

                                        if (this.binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        binding.btnLock.setOnClickListener(new LockScreenClickListener(this, 2));

                                        if (this.binding == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                                            throw null;
                                        }

                                        // This inflated root is what the dialog shows as its
                                        // content.
                                        ConstraintLayout root = binding.root;
                                        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; getResourceName gives the full name of the
            // last ID tried, such as <package>:id/btnLock, for the message.
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(viewId)));
        }

    }
}
