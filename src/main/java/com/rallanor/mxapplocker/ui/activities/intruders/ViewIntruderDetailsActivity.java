// One intruder photo with the app it was taken for and when; "Delete" asks, then deletes the file
// and returns showReload to the list.
package com.rallanor.mxapplocker.ui.activities.intruders;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.rallanor.mxapplocker.release.R;

import java.util.ArrayList;
import java.util.Date;

import app.dialogs.LockScreenDialogs;
import app.home.listeners.DialogConfirmListener;
import app.home.listeners.DismissDialogListener;
import app.home.listeners.HiltBaseActivity;
import app.model.Intruder;
import settings.AppSettings;
import util.AppInfoUtils;

public final class ViewIntruderDetailsActivity extends HiltBaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public AppSettings appSettings;
    /**
     * Starts empty so that a missing extra still leaves a list to check; the position guard below
     * then closes the screen.
     */
    public ArrayList<Intruder> intruders = new ArrayList<>();
    /**
     * Index in intruders of the photo shown, read from the position extra.
     */
    public int currentPosition;

    public ViewIntruderDetailsActivity() {
        super(3);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_intruder_details);
        // Null when the intent carries no intruders extra, and in that case the empty default is
        // kept.
        ArrayList<Intruder> list = getIntent().getParcelableArrayListExtra("intruders");
        if (list != null) {
            intruders = list;
        }
        // Defaults to 0 when the extra is absent, and that is still rejected if the list is empty.
        currentPosition = getIntent().getIntExtra("position", 0);
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        // Guards the get below: for example, position 3 with 3 intruders, or any position with
        // none, closes the screen before any view is filled.
        if (currentPosition < 0 || currentPosition >= intruders.size()) {
            // finish does not end onCreate, hence the return.
            finish();
            return;
        }
        Intruder intruder = intruders.get(currentPosition);
        // Glide loads the image path asynchronously into the photo view. The icon and label are
        // looked up from the intruder's package name. The date and time below both come from the
        // one timestamp, in the device's locale formats.
        Glide.with(this).load(intruder.imagePath).into((ImageView) findViewById(R.id.imgIntruderPhoto));
        ((ImageView) findViewById(R.id.imgDetailAppIcon)).setImageDrawable(
                AppInfoUtils.getApplicationIcon(this, intruder.packageName));
        ((TextView) findViewById(R.id.txtDetailAppName)).setText(
                AppInfoUtils.getApplicationLabel(this, intruder.packageName));
        ((TextView) findViewById(R.id.txtDetailTime)).setText(
                DateFormat.getDateFormat(this).format(new Date(intruder.timeStamp)) + " "
                        + DateFormat.getTimeFormat(this).format(new Date(intruder.timeStamp)));
        // This lambda deletes nothing itself: it opens a confirmation with an empty message,
        // handing confirm to DialogConfirmListener(this, 1) and cancel to
        // DismissDialogListener(1).
        findViewById(R.id.btnDelete).setOnClickListener(v -> LockScreenDialogs.showConfirmDialog(this,
                getString(R.string.delete_intruder_title), "", getString(R.string.delete),
                new DialogConfirmListener(this, 1), getString(R.string.cancel), new DismissDialogListener(1)));
    }
}
