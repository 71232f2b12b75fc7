/*
 * Shows the app items held in an activity-scoped HomeViewModel as a RecyclerView list, either all
 * of them or only those AppSettings reports as locked, and wires the fragment into Hilt injection.
 * Attaching builds the component context and injects AppSettings and CachingEngine. onCreateView
 * then binds the layout, starts the refresh spinner, may start an interstitial loader, and
 * observes messageState and counter. Each change reaches refreshList through AppListObserverLambda
 * with showAll meaning counter equals 0, and showApps then sets a new AppListAdapter and stops the
 * spinner. onCreate listens for fragment results under "requestKey", and onDestroy releases the ad
 * loader.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.c0_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import app.adapters.AppListAdapter;
import app.ads.InterstitialAdManager;
import cache.CachingEngine;
import callbacks.IndexedCallback;
import dagger.hilt.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;
import com.rallanor.mxapplocker.HomeViewModel;
import com.rallanor.mxapplocker.release.R;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import databinding.AppListBinding;
import app.di.ActivityCImpl;
import app.model.AppItem;
import settings.AppSettings;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Acts as its own component source: generatedComponent supplies the Hilt component that inject
 * casts to reach the singleton providers.
 */
public final class AppListFragment extends Fragment implements GeneratedComponentManager {
    public static final int DEFAULT_FILTER_MODE;
    /**
     * Created lazily by initComponentContext and handed out by getContext in place of the host
     * context.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    public boolean hasBaseContext;
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;
    public AppListAdapter appAdapter;
    public AppListBinding viewBinding;
    public HomeViewModel viewModel;
    public InterstitialAdManager interstitialAdManager;
    public AppSettings appSettings;
    public CachingEngine cachingEngine;
    /**
     * Used only as the monitor for the synchronized block in generatedComponent.
     */
    public final Object lock = new Object();
    public boolean injected = false;
    /**
     * Reused across locked-only refreshes. The same list object is passed to the adapter, so
     * clearing it affects whatever is currently displayed.
     */
    public final ArrayList filteredApps = new ArrayList();
    /**
     * Records the last showAll value passed to refreshList. It starts true.
     */
    public boolean generalFilter = true;

    static {
        DEFAULT_FILTER_MODE = 0;
    }

    /**
     * Built once. hasBaseContext keeps the first isFragmentGetContextFixDisabled result, so
     * getContext() can still return componentContext after super.getContext() becomes null.
     */
    public final void initComponentContext() {
        // Later calls do nothing, so the wrapper and the flag reflect the first context seen.
        if (this.componentContext == null) {
            // Reads super.getContext() rather than getContext(), because the overridden getContext
            // calls this method and would recurse.
            Context context = super.getContext();
            this.componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            this.hasBaseContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Every inflater handed out is cloned with a FragmentContextWrapper built from it and this
        // fragment.
        return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
    }

    public final void inject() {
        // The flag makes this run once, even though both onAttach methods call it.
        if (!this.injected) {
            this.injected = true;
            // The component returned by generatedComponent must implement AppListFragmentInjector
            // and also be an ActivityCImpl, or one of these casts throws ClassCastException.
            ActivityCImpl activityCImpl = (ActivityCImpl) ((AppListFragmentInjector) generatedComponent());
            // Both dependencies come from singleton-level providers, so this fragment shares them
            // with the rest of the graph.
            this.appSettings = (AppSettings) activityCImpl.singletonCImpl.appSettingsProvider.get();
            this.cachingEngine = (CachingEngine) activityCImpl.singletonCImpl.cachingEngineProvider.get();
        }
    }

    /**
     * With showAll true, the whole messageState list is shown if it is non-empty. With showAll
     * false, only the locked items are shown. Every path turns the spinner off again, either
     * directly or through showApps, and viewBinding must already be set by onCreateView.
     */
    public final void refreshList(boolean showAll) {
        this.generalFilter = showAll;
        AppListBinding appListBinding = this.viewBinding;
        if (appListBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        // The spinner is shown while the list is rebuilt.
        appListBinding.swipeRefreshLayout.setRefreshing(true);
        AppListBinding appListBinding2 = this.viewBinding;
        if (appListBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
        // The list stays hidden unless showApps has items to display.
        appListBinding2.generalApps.setVisibility(View.GONE);
        if (showAll) {
            HomeViewModel homeViewModel = this.viewModel;
            if (homeViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            if (homeViewModel.messageState.getValue() != null) {
                HomeViewModel homeViewModel2 = this.viewModel;
                if (homeViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                List list = (List) homeViewModel2.messageState.getValue();
                // isEmpty is 1 only for a non-null list of size 0. For example, 3 items give 0 and
                // go to showApps, while an empty list gives 1 and falls through.
                int isEmpty = (list == null || list.size() != 0) ? 0 : 1;
                if (isEmpty == 0) {
                    HomeViewModel homeViewModel3 = this.viewModel;
                    if (homeViewModel3 != null) {
                        showApps((List) homeViewModel3.messageState.getValue());
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
            }
            // Reached when messageState is null or empty: the spinner stops and the list stays
            // hidden.
            AppListBinding appListBinding3 = this.viewBinding;
            if (appListBinding3 != null) {
                appListBinding3.swipeRefreshLayout.setRefreshing(false);
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
        }
        // Cleared first so repeated refreshes don't pile up duplicate items.
        this.filteredApps.clear();
        HomeViewModel homeViewModel4 = this.viewModel;
        if (homeViewModel4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }
        Object apps = homeViewModel4.messageState.getValue();
        // Before the list has loaded, messageState is null and locked-only mode shows nothing.
        Iterator it = apps != null ? ((Iterable) apps).iterator() : new ArrayList().iterator();
        while (it.hasNext()) {
            AppItem appItem = (AppItem) it.next();
            AppSettings appSettings = this.appSettings;
            if (appSettings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appSettings");
                throw null;
            }
            // For example, 5 items of which 2 have locked package names leave 2 entries in
            // filteredApps.
            if (appSettings.isLocked(appItem.applicationPackageName)) {
                this.filteredApps.add(appItem);
            }
        }
        // The list is passed even when it is empty, in which case showApps keeps it hidden.
        showApps(this.filteredApps);
    }

    /**
     * A null or empty list hides the RecyclerView. Otherwise the list becomes visible with a fresh
     * adapter that replaces any previous one. The spinner is stopped on every path.
     */
    public final void showApps(List list) {
        if (list == null) {
            AppListBinding appListBinding = this.viewBinding;
            if (appListBinding != null) {
                appListBinding.generalApps.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }

            AppListBinding appListBinding7 = this.viewBinding;
            if (appListBinding7 != null) {
                appListBinding7.swipeRefreshLayout.setRefreshing(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
        } else if (list.isEmpty()) {
            AppListBinding appListBinding2 = this.viewBinding;
            if (appListBinding2 != null) {
                appListBinding2.generalApps.setVisibility(View.GONE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
        } else {
            AppListBinding appListBinding3 = this.viewBinding;
            if (appListBinding3 != null) {
                appListBinding3.generalApps.setVisibility(View.VISIBLE);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }

            // May be null, since it is assigned only in onCreateView when the user is not ad-free.
            // The value is passed on as it is.
            InterstitialAdManager loader = this.interstitialAdManager;
            AppSettings appSettings = this.appSettings;
            if (appSettings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appSettings");
                throw null;
            }
            CachingEngine cachingEngine = this.cachingEngine;
            if (cachingEngine == null) {
                Intrinsics.throwUninitializedPropertyAccessException("cachingEngine");
                throw null;
            }
            // The adapter receives this fragment as well as the list, the ad loader, settings and
            // cache.
            AppListAdapter appListAdapter = new AppListAdapter(this, list, loader, appSettings, cachingEngine);
            this.appAdapter = appListAdapter;

            AppListBinding appListBinding5 = this.viewBinding;
            if (appListBinding5 != null) {
                appListBinding5.generalApps.setAdapter(appListAdapter);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }

            AppListBinding appListBinding7 = this.viewBinding;
            if (appListBinding7 != null) {
                appListBinding7.swipeRefreshLayout.setRefreshing(false);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
        }

        // Runs after whichever branch was taken, so the spinner never stays on after showApps.
        AppListBinding appListBinding6 = this.viewBinding;
        if (appListBinding6 != null) {
            appListBinding6.swipeRefreshLayout.setRefreshing(false);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
            throw null;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory with Hilt's fragment factory so that view models obtained
        // through this fragment can be injected.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized check avoids taking the lock once the manager
        // exists, and the inner check stops two threads from both creating one.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the host context is gone and the flag captured at first
        // initialisation was false. Otherwise it returns the wrapper, building it if needed.
        if (super.getContext() == null && !this.hasBaseContext) {
            return null;
        }
        initComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Activity activity) {
        // Starts true so that the first attach, before componentContext exists, always passes the
        // check.
        boolean sameActivity = true;
        super.onAttach(activity);
        Context context = this.componentContext;
        if (context != null) {
            // Strips wrapper layers until an Activity or a plain context is reached, so that the
            // activity behind the earlier wrapper can be compared with the new one.
            while ((context instanceof ContextWrapper) && !(context instanceof Activity)) {
                context = ((ContextWrapper) context).getBaseContext();
            }
            if (context != activity) {
                sameActivity = false;
            }
        }
        // Fails when a retained instance is reattached to a different activity, since the stored
        // component context would point at the old one.
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        // The Context overload performs the same setup. Because inject is guarded, running both
        // overloads is harmless.
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Kind 0 selects the AppListFragment branch of the listener.
        PermissionResultListener permissionResultListener = new PermissionResultListener(0, this);
        // The registration is on the parent fragment manager and tied to this fragment's
        // lifecycle, and the listener is wrapped in c0_2.
        getParentFragmentManager().setFragmentResultListener("requestKey", this, new c0_2(permissionResultListener));
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Uses getLayoutInflater(), which returns the cloned inflater from onGetLayoutInflater,
        // rather than the inflater parameter, and inflates without a parent.
        View view = getLayoutInflater().inflate(R.layout.fragment_app_list, null, false);
        int id = R.id.general_apps;
        // Required views are looked up in order. id holds the ID currently sought, so the exception
        // below names the one that is absent.
        RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.general_apps);
        if (recyclerView != null) {
            id = R.id.swipeRefreshLayout;
            SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(view, R.id.swipeRefreshLayout);
            if (swipeRefreshLayout != null) {
                this.viewBinding = new AppListBinding((ConstraintLayout) view, recyclerView, swipeRefreshLayout, 0);

                // Scoped to the activity, so this fragment sees the same HomeViewModel as the
                // activity and its other fragments.
                this.viewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);

                AppListBinding appListBinding = this.viewBinding;
                if (appListBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // Stays on until the first refreshList, triggered by an observer, finishes.
                appListBinding.swipeRefreshLayout.setRefreshing(true);

                AppListBinding appListBinding2 = this.viewBinding;
                if (appListBinding2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                    throw null;
                }
                // Pulling to refresh is routed to IndexedCallback, bound to this fragment.
                appListBinding2.swipeRefreshLayout.setOnRefreshListener(new IndexedCallback(this, 25));

                AppSettings appSettings = this.appSettings;
                if (appSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("appSettings");
                    throw null;
                }
                // An interstitial loader is created and loaded only when the user is not ad-free.
                // One left by an earlier view is released first.
                if (!appSettings.isAdFree()) {
                    if (this.interstitialAdManager != null) {
                        this.interstitialAdManager.destroyAppLovinAd();
                    }
                    this.interstitialAdManager = new InterstitialAdManager(requireActivity(), new WeakReference(requireActivity()), "AppsList", false);
                    this.interstitialAdManager.loadAd();
                }

                HomeViewModel homeViewModel = this.viewModel;
                if (homeViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // The observers are tied to this view's lifecycle, so a recreated view does not
                // leave the old ones running.
                LifecycleOwner owner = getViewLifecycleOwner();
                // Index 0 handles messageState changes and reads counter itself, since the value
                // it receives is the list. Observers also get any value already stored once the
                // view lifecycle starts.
                AppListObserverLambda lambda = new AppListObserverLambda(this, 0);
                ObserverWrapper observer = new ObserverWrapper(lambda, 0);
                homeViewModel.messageState.observe(owner, observer);

                HomeViewModel homeViewModel2 = this.viewModel;
                if (homeViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    throw null;
                }
                // Index 1 handles counter changes and uses the new value directly.
                AppListObserverLambda lambda2 = new AppListObserverLambda(this, 1);
                ObserverWrapper observer2 = new ObserverWrapper(lambda2, 0);
                homeViewModel2.counter.observe(owner, observer2);

                AppListBinding appListBinding3 = this.viewBinding;
                if (appListBinding3 != null) {
                    ConstraintLayout constraintLayout = appListBinding3.root;
                    Intrinsics.checkNotNullExpressionValue(constraintLayout, "viewBinding.root");
                    return constraintLayout;
                }
                Intrinsics.throwUninitializedPropertyAccessException("viewBinding");
                throw null;
            }
        }
        // id still holds the ID of the first view not found, so the message names it.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onDestroy() {
        // Released when the fragment is destroyed, not when its view is. A new view releases any
        // old loader before it creates another.
        InterstitialAdManager interstitialAdManager = this.interstitialAdManager;
        if (interstitialAdManager != null) {
            interstitialAdManager.destroyAppLovinAd();
        }
        super.onDestroy();
    }
}
