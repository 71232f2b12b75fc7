/*
 * Handles a tap on an app row by toggling that app's lock in the adapter's AppSettings and then
 * refreshing the row. Unlocking only writes false under the package's _lock_status key. Locking
 * first asks the hosting activity whether permissions are granted; if they are it locks directly,
 * otherwise it passes the package to the activity's lockApp. Each direct lock increments a stored
 * counter that can show an interstitial to users without a license. The variant set by the adapter
 * decides which holder and fragment types are cast.
 */
package app.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialAdManager;
import app.applocker.RemoteConfigFlags;
import app.dialog.AppListFragment;
import app.dialog.AppsListFragment;
import app.model.AppItem;

import app.databinding.AppListItemBinding;
import com.rallanor.mxapplocker.ui.activities.HomeActivity;

public final class AppLockClickListener implements View.OnClickListener {
    // 0 = list adapter, anything else = grid adapter
    public final int variant;
    /**
     * onClick casts this to AppListAdapter in both branches, so any other adapter type throws
     * ClassCastException.
     */
    public final RecyclerView.Adapter adapter;
    public final AppItem appItem;
    public final RecyclerView.ViewHolder holder;
    /**
     * Position captured at bind time and used for notifyItemChanged; it is not updated if rows
     * move before the tap.
     */
    public final int position;

    public AppLockClickListener(RecyclerView.Adapter adapter, AppItem appItem, RecyclerView.ViewHolder holder, int position, int variant) {
        this.variant = variant;
        this.adapter = adapter;
        this.appItem = appItem;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        switch (variant) {
            case 0: {
                AppListAdapter adapter = (AppListAdapter) this.adapter;
                AppViewHolder holder = (AppViewHolder) this.holder;
                AppListItemBinding binding = holder.binding;

                // State is read from settings at click time, not from the switch, so the toggle
                // follows the stored value.
                if (adapter.appSettings.isAppLocked(appItem.applicationPackageName)) {
                    // Unlocks by writing false under the package name with _lock_status appended.
                    adapter.appSettings.putBoolean(appItem.applicationPackageName.concat("_lock_status"), false);
                    binding.switchLock.setChecked(false);
                } else {
                    AppListFragment frag = (AppListFragment) adapter.fragment;
                    // The fragment must be hosted by HomeActivity; any other host makes this cast
                    // throw ClassCastException.
                    boolean checkPermitted = ((HomeActivity) frag.requireActivity()).checkPermissions();
                    if (checkPermitted) {
                        adapter.appSettings.lockApp(appItem.applicationPackageName);
                        binding.switchLock.setChecked(true);

                        // Count of direct locks kept in settings, defaulting to 0 when absent; it
                        // is read, incremented and written back before the ad check reads it
                        // again.
                        int totalAppLockedCount = adapter.appSettings.getInt("totalAppLockedCount", 0);
                        adapter.appSettings.putInt("totalAppLockedCount", totalAppLockedCount + 1);

                        // An ad is shown when the new count is a multiple of the remote flag value
                        // and no license is held; with a flag of 3, the 3rd, 6th and 9th locks
                        // qualify.
                        if ((adapter.appSettings.getInt("totalAppLockedCount", 0)
                                % ((Number) RemoteConfigFlags.appLockedFlag.getValue()).intValue() == 0) && !adapter.appSettings.hasLicense()) {
                            InterstitialAdManager callback = adapter.callback;
                            if (callback != null) {
                                callback.showAd();
                            }
                        }

                    } else {
                        ((HomeActivity) frag.requireActivity()).lockApp(appItem.applicationPackageName);
                    }
                }

                // Rebinds the row at the captured position so the icon and switch are redrawn from
                // current settings, on the unlock, direct-lock and activity paths alike.
                adapter.notifyItemChanged(position);
                return;
            }
            default: {
                // Grid branch; same flow as above with AppGridViewHolder and AppsListFragment
                // casts.
                AppListAdapter adapter = (AppListAdapter) this.adapter;
                AppGridViewHolder holder = (AppGridViewHolder) this.holder;
                AppListItemBinding binding = holder.binding;

                if (adapter.appSettings.isAppLocked(appItem.applicationPackageName)) {
                    adapter.appSettings.putBoolean(appItem.applicationPackageName.concat("_lock_status"), false);
                    binding.switchLock.setChecked(false);
                } else {
                    AppsListFragment frag = (AppsListFragment) adapter.fragment;
                    boolean checkPermitted = ((HomeActivity) frag.requireActivity()).checkPermissions();
                    if (checkPermitted) {
                        adapter.appSettings.lockApp(appItem.applicationPackageName);
                        binding.switchLock.setChecked(true);

                        int totalAppLockedCount = adapter.appSettings.getInt("totalAppLockedCount", 0);
                        adapter.appSettings.putInt("totalAppLockedCount", totalAppLockedCount + 1);

                        if ((adapter.appSettings.getInt("totalAppLockedCount", 0)
                                % ((Number) RemoteConfigFlags.appLockedFlag.getValue()).intValue() == 0) && !adapter.appSettings.hasLicense()) {
                            InterstitialAdManager callback = adapter.callback;
                            if (callback != null) {
                                callback.showAd();
                            }
                        }

                    } else {
                        ((HomeActivity) frag.requireActivity()).lockApp(appItem.applicationPackageName);
                    }
                }

                adapter.notifyItemChanged(position);
                return;
            }
        }
    }
}
