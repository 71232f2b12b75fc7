package app.home.listeners;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.rallanor.mxapplocker.ui.activities.HomeActivity;

import kotlin.jvm.internal.Intrinsics;
import app.databinding.ActivityHomeBinding;

/**
 * Posted task whose mode selects the work: 0 clears the back-press flag, 1 hides the search
 * keyboard, and any other value focuses search and shows the keyboard.
 */
public final class SearchKeyboardRunnable implements Runnable {
    public final int mode;
    public final HomeActivity activity;

    @Override
    public void run() {
        int i5 = this.mode;
        HomeActivity homeActivity = this.activity;
        switch (i5) {
            case 0: {
                int i8 = HomeActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // Only the flag is reset; no view is touched, so a null viewBinding does not
                // matter in this mode.
                homeActivity.backPressedOnce = false;
                return;
            }
            case 1: {
                int i10 = HomeActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                // A null viewBinding throws instead of being skipped, so the runnable must not run
                // before views are bound.
                ActivityHomeBinding activityHomeBinding = homeActivity.viewBinding;
                if (activityHomeBinding != null) {
                    View view = activityHomeBinding.searchEditText;
                    Intrinsics.checkNotNullExpressionValue(view, "viewBinding.searchEditText");
                    InputMethodManager inputMethodManager = (InputMethodManager) homeActivity.getSystemService("input_method");
                    // Without an input method service, the keyboard is left as it is.
                    if (inputMethodManager != null) {
                        inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
            default: {
                int i11 = HomeActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(homeActivity, "this$0");
                ActivityHomeBinding activityHomeBinding2 = homeActivity.viewBinding;
                if (activityHomeBinding2 != null) {
                    View view2 = activityHomeBinding2.searchEditText;
                    Intrinsics.checkNotNullExpressionValue(view2, "viewBinding.searchEditText");
                    // Focus is requested first because showSoftInput acts on the focused view.
                    // Flag 1 is SHOW_IMPLICIT.
                    view2.requestFocus();
                    InputMethodManager inputMethodManager2 = (InputMethodManager) homeActivity.getSystemService("input_method");
                    if (inputMethodManager2 != null) {
                        inputMethodManager2.showSoftInput(view2, 1);
                        return;
                    }
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
        }
    }

    public SearchKeyboardRunnable(HomeActivity homeActivity, int i5) {
        this.mode = i5;
        this.activity = homeActivity;
    }
}
