/*
 * Handles the review sheet's buttons. Mode 0 closes the sheet and hands this app's own package
 * name to StoreLauncher.open; any other mode only closes it.
 */
package app.ui.sheets;

import android.content.Context;
import android.view.View;

import app.store.StoreLauncher;

public final class ReviewClickListener implements View.OnClickListener {
    public final ReviewSheet sheet;
    // Which of the sheet's buttons this listener serves
    public final int mode;

    public ReviewClickListener(ReviewSheet sheet, int mode) {
        this.mode = mode;
        this.sheet = sheet;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                sheet.dismiss();
                Context context = sheet.requireContext();
                // The package name comes from the hosting activity, so it is always this app's own
                // id.
                String packageName = sheet.requireActivity().getPackageName();
                StoreLauncher.open(context, packageName);
                return;
            default:
                sheet.dismiss();
                return;
        }
    }
}
