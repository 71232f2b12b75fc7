/*
 * Opens the intruder details screen for a tapped row, passing the full intruder list and the row
 * index through the activity's result launcher.
 */
package app.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.rallanor.mxapplocker.ui.activities.intruders.ViewIntruderDetailsActivity;
import com.rallanor.mxapplocker.ui.activities.intruders.ViewIntrudersActivity;

import java.util.ArrayList;

public final class IntruderClickListener implements View.OnClickListener {
    public final Context context;
    public final ArrayList intruders;
    public final int position;

    public IntruderClickListener(Context context, int position, ArrayList intruders) {
        this.context = context;
        this.intruders = intruders;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The context must be ViewIntrudersActivity or this cast throws; launching through its
        // launcher lets that activity receive the result when the details screen returns.
        ViewIntrudersActivity activity = (ViewIntrudersActivity) this.context;
        Intent intent = new Intent(activity, ViewIntruderDetailsActivity.class);
        // The whole list goes as a Parcelable list extra together with the tapped index.
        intent.putParcelableArrayListExtra("intruders", this.intruders);
        intent.putExtra("position", position);
        activity.intruderDetailsLauncher.launch(intent);
    }
}
