package app.ui.sheets;

import android.content.Context;
import android.view.View;

import app.store.StoreLauncher;

/**
 * Listener for the review sheet. Mode 0 dismisses and opens the store page for this app's own
 * package name. Every other mode only dismisses.
 */
public final class ReviewClickListener implements View.OnClickListener {
    public final ReviewSheet sheet;
    // Which of the sheet's buttons this listener serves
    public final int mode;

    public ReviewClickListener(ReviewSheet reviewSheet, int mode) {
        this.mode = mode;
        this.sheet = reviewSheet;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        ReviewSheet reviewSheet = this.sheet;
        switch (mode) {
            case 0:
                reviewSheet.dismiss();
                Context context = reviewSheet.requireContext();
                String packageName = reviewSheet.requireActivity().getPackageName();
                StoreLauncher.open(context, packageName);
                return;
            default:
                reviewSheet.dismiss();
                return;
        }
    }
}
