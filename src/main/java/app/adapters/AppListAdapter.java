/*
 * Shows installed apps in a RecyclerView with name, package, category, icon and lock state, and
 * gives each row a click listener that toggles locking. The constructor used fixes variant: the
 * AppListFragment one gives 0 and AppViewHolder rows, the AppsListFragment one gives 1 and
 * AppGridViewHolder rows. onCreateViewHolder and onBindViewHolder branch on the same value, so the
 * holder cast in bind always matches what create returned. Icons come from the shared
 * CachingEngine first and fall back to a lookup by package name. Lock state is read from
 * AppSettings on every bind, so calling notifyItemChanged after a toggle redraws the row from the
 * stored value.
 */
package app.adapters;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.InterstitialAdManager;
import cache.CachingEngine;
import app.dialog.AppListFragment;
import app.dialog.AppsListFragment;
import app.model.AppItem;
import settings.AppSettings;
import util.AppInfoUtils;
import kotlin.jvm.internal.Intrinsics;

import app.databinding.AppListItemBinding;
import com.rallanor.mxapplocker.release.R;

import java.util.List;

public final class AppListAdapter extends RecyclerView.Adapter {
    // 0 = list layout holders, anything else = grid layout holders
    public final int variant;
    /**
     * Owning fragment; AppLockClickListener casts it back to the fragment type that matches
     * variant so it can reach the hosting activity.
     */
    public final Fragment fragment;
    /**
     * Raw list of AppItem entries, indexed directly by adapter position; the adapter holds this
     * reference, so changes made to the list elsewhere appear only after a notify call.
     */
    public final List appList;
    /**
     * May be null; the click listener checks it before showing an interstitial.
     */
    public final InterstitialAdManager callback;
    /**
     * Settings store read for each row's lock state and written by the click listener.
     */
    public final AppSettings appSettings;
    /**
     * Icon cache keyed by package name, consulted before falling back to AppInfoUtils.
     */
    public final CachingEngine cachingEngine;

    /**
     * List-variant constructor; fragment and appList must be non-null or Intrinsics throws, while
     * appSettings and cachingEngine are only checked on each bind and callback is never checked.
     */
    public AppListAdapter(AppListFragment fragment, List appList, InterstitialAdManager callback, AppSettings appSettings, CachingEngine cachingEngine) {
        variant = 0;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(appList, "appList");
        this.fragment = fragment;
        this.appList = appList;
        this.callback = callback;
        this.appSettings = appSettings;
        this.cachingEngine = cachingEngine;
    }

    /**
     * Both variants inflate the same AppListItemBinding; only the holder class differs, and that
     * class is what onBindViewHolder casts to.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        switch (variant) {
            case 0:
                return new AppViewHolder(AppListItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent));
            default:
                return new AppGridViewHolder(AppListItemBinding.inflate(LayoutInflater.from(parent.getContext()),
                        parent));
        }
    }

    /**
     * Both branches run the same steps and differ only in the holder cast and the variant handed
     * to the click listener, so a change to one normally has to be made in the other too.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        switch (variant) {
            case 0: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                AppViewHolder viewHolder = (AppViewHolder) holder;
                // Raw list element cast to AppItem; an entry of any other type throws
                // ClassCastException here.
                AppItem appItem = (AppItem) appList.get(position);
                Intrinsics.checkNotNullParameter(appItem, "appItem");
                // appSettings and cachingEngine are checked here because the constructors accept
                // them unchecked; a null throws before any view is touched.
                Intrinsics.checkNotNullParameter(appSettings, "appSettings");
                Intrinsics.checkNotNullParameter(cachingEngine, "cachingEngine");
                AppListItemBinding viewBinding = viewHolder.binding;
                viewBinding.txtAppName.setText(appItem.applicationName);
                viewBinding.txtPackageName.setText(appItem.applicationPackageName);
                viewBinding.txtCategory.setText(appItem.category);
                // A cache miss returns null and sends the bind to the package lookup below.
                Drawable cachedIcon = cachingEngine.getCachedIcon(appItem.applicationPackageName);
                if (cachedIcon != null) {
                    ImageView imgIcon = viewBinding.imgIcon;
                    Intrinsics.checkNotNullExpressionValue(imgIcon, "viewBinding.imgIcon");
                    imgIcon.setImageDrawable(cachedIcon);
                } else {
                    // On a miss the icon is loaded with the row's own context; the result is not
                    // stored back in the cache here, so every miss repeats the lookup.
                    Context context = viewBinding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
                    Drawable applicationIcon = AppInfoUtils.getApplicationIcon(context, appItem.applicationPackageName);
                    ImageView imgIcon = viewBinding.imgIcon;
                    Intrinsics.checkNotNullExpressionValue(imgIcon, "viewBinding.imgIcon");
                    imgIcon.setImageDrawable(applicationIcon);
                }
                // Lock state comes from settings at each bind rather than from the item, so after
                // the click listener updates settings and calls notifyItemChanged the row reflects
                // the new state.
                if (appSettings.isAppLocked(appItem.applicationPackageName)) {
                    ImageView imgLockStatus = viewBinding.imgLockStatus;
                    Intrinsics.checkNotNullExpressionValue(imgLockStatus, "viewBinding.imgLockStatus");
                    imgLockStatus.setImageResource(R.drawable.baseline_lock_open_24);
                    ImageView imgLockStatus2 = viewBinding.imgLockStatus;
                    Intrinsics.checkNotNullExpressionValue(imgLockStatus2, "viewBinding.imgLockStatus");
                    imgLockStatus2.setVisibility(View.VISIBLE);
                    // The switch is set on every bind because a recycled holder keeps whatever
                    // state the previous row left on it.
                    viewBinding.switchLock.setChecked(true);
                } else {
                    ImageView imgLockStatus = viewBinding.imgLockStatus;
                    Intrinsics.checkNotNullExpressionValue(imgLockStatus, "viewBinding.imgLockStatus");
                    imgLockStatus.setImageResource(R.drawable.outline_lock_24);
                    ImageView imgLockStatus2 = viewBinding.imgLockStatus;
                    Intrinsics.checkNotNullExpressionValue(imgLockStatus2, "viewBinding.imgLockStatus");
                    imgLockStatus2.setVisibility(View.VISIBLE);
                    viewBinding.switchLock.setChecked(false);
                }
                // A new listener is built on each bind, capturing the item, the holder and the
                // bind-time position; variant 0 makes it cast to AppViewHolder and
                // AppListFragment.
                AppLockClickListener appLockClickListener = new AppLockClickListener(this, appItem, viewHolder, position, 0);
                // The listener goes on the whole row root and replaces the one from any earlier
                // bind of this recycled view.
                viewBinding.getRoot().setOnClickListener(appLockClickListener);
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(holder, "holder");
                // Grid branch; same steps as the list branch with the grid holder type.
                AppGridViewHolder viewHolder = (AppGridViewHolder) holder;
                AppItem appItem = (AppItem) appList.get(position);
                Intrinsics.checkNotNullParameter(appItem, "appItem");
                Intrinsics.checkNotNullParameter(appSettings, "appSettings");
                Intrinsics.checkNotNullParameter(cachingEngine, "cachingEngine");
                AppListItemBinding viewBinding = viewHolder.binding;
                viewBinding.txtAppName.setText(appItem.applicationName);
                viewBinding.txtPackageName.setText(appItem.applicationPackageName);
                viewBinding.txtCategory.setText(appItem.category);
                // Same cache-first icon lookup as the list branch.
                Drawable cachedIcon = cachingEngine.getCachedIcon(appItem.applicationPackageName);
                if (cachedIcon != null) {
                    ImageView imgIcon = viewBinding.imgIcon;
                    Intrinsics.checkNotNullExpressionValue(imgIcon, "viewBinding.imgIcon");
                    imgIcon.setImageDrawable(cachedIcon);
                } else {
                    Context context = viewBinding.getRoot().getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "viewBinding.root.context");
                    Drawable applicationIcon = AppInfoUtils.getApplicationIcon(context, appItem.applicationPackageName);
                    ImageView imgIcon = viewBinding.imgIcon;
                    Intrinsics.checkNotNullExpressionValue(imgIcon, "viewBinding.imgIcon");
                    imgIcon.setImageDrawable(applicationIcon);
                }
                // Same settings-driven lock display as the list branch, including resetting the
                // switch for recycled holders.
                if (appSettings.isAppLocked(appItem.applicationPackageName)) {
                    ImageView imgLockStatus = viewBinding.imgLockStatus;
                    Intrinsics.checkNotNullExpressionValue(imgLockStatus, "viewBinding.imgLockStatus");
                    imgLockStatus.setImageResource(R.drawable.baseline_lock_open_24);
                    ImageView imgLockStatus2 = viewBinding.imgLockStatus;
                    Intrinsics.checkNotNullExpressionValue(imgLockStatus2, "viewBinding.imgLockStatus");
                    imgLockStatus2.setVisibility(View.VISIBLE);
                    viewBinding.switchLock.setChecked(true);
                } else {
                    ImageView imgLockStatus = viewBinding.imgLockStatus;
                    Intrinsics.checkNotNullExpressionValue(imgLockStatus, "viewBinding.imgLockStatus");
                    imgLockStatus.setImageResource(R.drawable.outline_lock_24);
                    ImageView imgLockStatus2 = viewBinding.imgLockStatus;
                    Intrinsics.checkNotNullExpressionValue(imgLockStatus2, "viewBinding.imgLockStatus");
                    imgLockStatus2.setVisibility(View.VISIBLE);
                    viewBinding.switchLock.setChecked(false);
                }
                // Variant 1 makes the listener cast to AppGridViewHolder and AppsListFragment,
                // matching the constructor that selects this branch.
                AppLockClickListener appLockClickListener = new AppLockClickListener(this, appItem, viewHolder, position, 1);
                viewBinding.getRoot().setOnClickListener(appLockClickListener);
                return;
            }
        }
    }

    /**
     * Row count follows the current list size at each call.
     */
    @Override
    public int getItemCount() {
        return appList.size();
    }

    /**
     * Grid-variant constructor, used with AppsListFragment; it applies the same null checks as the
     * list constructor.
     */
    public AppListAdapter(AppsListFragment fragment, List appList, InterstitialAdManager callback, AppSettings appSettings, CachingEngine cachingEngine) {
        variant = 1;
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(appList, "appList");
        this.fragment = fragment;
        this.appList = appList;
        this.callback = callback;
        this.appSettings = appSettings;
        this.cachingEngine = cachingEngine;
    }
}
