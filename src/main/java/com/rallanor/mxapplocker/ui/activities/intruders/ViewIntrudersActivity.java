// Intruder photos screen: a grid of the photos saved under
// getExternalFilesDir(null)/applocker/.intruders/ (".intruder__<package with _>__<millis>"),
// newest first. A tap opens ViewIntruderDetailsActivity; "Delete all" asks, then deletes them all.
package com.rallanor.mxapplocker.ui.activities.intruders;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.rallanor.mxapplocker.release.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;

import app.adapters.IntruderAdapter;
import app.dialogs.LockScreenDialogs;
import app.home.listeners.DialogConfirmListener;
import app.home.listeners.DismissDialogListener;
import app.home.listeners.HiltBaseActivity;
import app.model.Intruder;
import coordinator.SortComparator;
import settings.AppSettings;

/**
 * Everything is built in onCreate from the layout; the photo list and its adapter share one list
 * instance that refreshIntruders refills.
 */
public final class ViewIntrudersActivity extends HiltBaseActivity {
    public static final int DEFAULT_FLAG = 0;
    public AppSettings appSettings;
    /**
     * The same list instance the adapter draws from; refreshIntruders clears and refills it in
     * place and then notifies the adapter, so the adapter always sees the current contents.
     */
    public final ArrayList<Intruder> intruders = new ArrayList<>();
    public IntruderAdapter adapter;
    public View emptyView;
    /**
     * Built in the constructor because registerForActivityResult has to be called before the
     * activity reaches STARTED; registering later in the lifecycle throws.
     */
    public final DetailsLauncher intruderDetailsLauncher;

    /** Starts the details screen; a deleted photo (showReload) reloads the list. */
    public static final class DetailsLauncher {
        public final ActivityResultLauncher<Intent> launcher;

        DetailsLauncher(ActivityResultLauncher<Intent> launcher) {
            this.launcher = launcher;
        }

        public void launch(Intent intent) {
            launcher.launch(intent);
        }
    }

    public ViewIntrudersActivity() {
        super(4);
        intruderDetailsLauncher = new DetailsLauncher(registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(), result -> {
                    Intent data = result.getData();
                    // Only a result whose data carries showReload true triggers a rescan; coming
                    // back with no data or with false leaves the list as it was.
                    if (data != null && data.getBooleanExtra("showReload", false)) {
                        refreshIntruders();
                    }
                }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_intruders);
        emptyView = findViewById(R.id.txtNoIntruders);
        RecyclerView list = findViewById(R.id.rvIntruders);
        list.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new IntruderAdapter(this, intruders);
        list.setAdapter(adapter);
        findViewById(R.id.btnBack).setOnClickListener(v -> finish());
        findViewById(R.id.btnDeleteAll).setOnClickListener(v -> {
            // With nothing listed the button does nothing and no confirmation is shown.
            if (intruders.isEmpty()) {
                return;
            }
            // The dialog shows only a title and an empty message; the Delete choice goes to
            // DialogConfirmListener and Cancel to DismissDialogListener.
            LockScreenDialogs.showConfirmDialog(this, getString(R.string.delete_intruders_title), "",
                    getString(R.string.delete), new DialogConfirmListener(this, 2), getString(R.string.cancel),
                    new DismissDialogListener(2));
        });
        // Runs last so the adapter and empty view already exist when the first scan notifies them.
        refreshIntruders();
    }

    /** Reloads the photo list from storage. */
    public void refreshIntruders() {
        intruders.clear();
        // listFiles returns null when the folder does not exist or cannot be read; the list then
        // stays empty and the empty view is shown.
        File[] files = new File(getExternalFilesDir(null) + "/applocker/.intruders/").listFiles();
        if (files != null) {
            for (File file : files) {
                // Worked example: .intruder__com_example_app__1234 splits on double underscores
                // into .intruder, com_example_app and 1234, giving package com.example.app and
                // time 1234.
                String[] parts = file.getName().split("__");
                // Any name that does not split into exactly three parts, or whose first part is
                // not .intruder, is skipped.
                if (parts.length != 3 || !parts[0].equals(".intruder")) {
                    continue;
                }
                try {
                    // A third part that is not a decimal long throws NumberFormatException, and
                    // only that file is left out; the scan goes on.
                    intruders.add(new Intruder(parts[1].replace('_', '.'), file.getAbsolutePath(), Long.parseLong(parts[2])));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        Collections.sort(intruders, new SortComparator(4));
        // The null guards let a call that arrives before onCreate has set the adapter and empty
        // view still rebuild the list without touching views.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        if (emptyView != null) {
            emptyView.setVisibility(intruders.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
