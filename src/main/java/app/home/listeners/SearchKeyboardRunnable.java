/*
 * Runs one of three actions on the home screen, picked by mode: 0 clears the backPressedOnce flag,
 * 1 hides the soft keyboard from the search field, and any other value focuses the search field
 * and asks for the keyboard. Both keyboard modes need viewBinding set. A null binding throws
 * UninitializedPropertyAccessException, the Kotlin error for an unset lateinit property.
 */
package app.home.listeners;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.rallanor.mxapplocker.ui.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.ActivityHomeBinding;

/**
 * Construct with the activity and a mode; the mode is fixed for the instance, so each action needs
 * its own runnable.
 */
public final class SearchKeyboardRunnable implements Runnable {
    public final int mode;
    public final HomeActivity activity;

    @Override
    public void run() {
        switch (this.mode) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.backPressedOnce = false;
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityHomeBinding activityHomeBinding = activity.viewBinding;
                if (activityHomeBinding != null) {
                    View view = activityHomeBinding.searchEditText;
                    Intrinsics.checkNotNullExpressionValue(view, "viewBinding.searchEditText");
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        // Hiding uses the search field's window token and flags 0; a missing input
                        // method service returns quietly.
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ActivityHomeBinding activityHomeBinding = activity.viewBinding;
                if (activityHomeBinding != null) {
                    View view = activityHomeBinding.searchEditText;
                    Intrinsics.checkNotNullExpressionValue(view, "viewBinding.searchEditText");
                    // Focus is requested first because showSoftInput acts on the focused view.
                    view.requestFocus();
                    InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
                    if (inputMethodManager != null) {
                        // SHOW_IMPLICIT marks the request as not made explicitly by the user, so
                        // the input method may decline to show.
                        inputMethodManager.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
        }
    }

    public SearchKeyboardRunnable(HomeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }
}
