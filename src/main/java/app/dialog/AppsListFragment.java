/*
 * Shows installed apps in a RecyclerView inside a swipe-to-refresh layout, fed by the errorState
 * LiveData of an activity-scoped HomeViewModel. Attaching builds a component-aware context wrapper
 * and injects AppSettings and CachingEngine from the singleton component, and onCreateView reads
 * appSettings, so injection must come first. refreshApps either shows the whole list or filters it
 * down to locked apps, and showApps installs a new AppListAdapter for each non-empty list.
 * shouldRefresh records the mode of the last refresh so that a swipe repeats it. An interstitial
 * ad manager is made only when there is no license, and onDestroy releases it.
 */
package app.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.c0_2;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;
import com.rallanor.mxapplocker.HomeViewModel;
import com.rallanor.mxapplocker.release.R;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import app.adapters.AppListAdapter;
import app.ads.InterstitialAdManager;
import cache.CachingEngine;
import app.databinding.AppListBinding;
import app.di.ActivityCImpl;
import app.di.SingletonCImpl;
import app.model.AppItem;
import settings.AppSettings;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;
import dagger.hilt.internal.Preconditions;
import kotlin.jvm.internal.Intrinsics;

public final class AppsListFragment extends Fragment implements GeneratedComponentManager {
  public static final int DEFAULT_INDEX = 0;


  /**
   * Context wrapper that getContext returns and the cloned inflater uses. It is built lazily from
   * the host context, and only once.
   */
  public ViewComponentManager.FragmentContextWrapper viewComponentManager;

  /**
   * Guards the one-time creation of fragmentComponentManager in generatedComponent.
   */
  public final Object lock = new Object();

  /**
   * Both onAttach overloads call injectIfNeeded, and this flag keeps injection to a single run.
   */
  public boolean injected = false;

  public AppListBinding viewBinding;
  public AppSettings appSettings;
  public InterstitialAdManager interstitialAdManager;
  public HomeViewModel viewModel;
  public AppListAdapter adapter;
  /**
   * The list is reused across refreshes and cleared at the start of each locked-only refresh.
   * showApps hands this same instance to the adapter.
   */
  public final ArrayList<AppItem> filteredApps = new ArrayList<>();
  public CachingEngine cachingEngine;
  /**
   * Set from FragmentGetContextFix when the wrapper is built. Before that it is false, so
   * getContext returns null until attach.
   */
  public boolean contextReady;
  /**
   * Mode of the last refresh: true shows every app, false shows only locked apps. The swipe
   * listener passes it back to refreshApps.
   */
  public boolean shouldRefresh = true;

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater get the wrapper as their context instead of the plain
    // host context.
    return layoutInflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(layoutInflater, this));
  }

  /**
   * Volatile so the unlocked null check in generatedComponent sees a fully built manager.
   */
  public volatile FragmentComponentManager fragmentComponentManager;

  public final void ensureComponentManager() {
    if (viewComponentManager == null) {
      Context context = super.getContext();
      viewComponentManager =
          new ViewComponentManager.FragmentContextWrapper(context, this);
      contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public final void injectIfNeeded() {
    if (!injected) {
      injected = true;
      // Assumes the generated component implements AppsListFragmentInjector and is an
      // ActivityCImpl, because the next line casts it again to reach singletonCImpl.
      AppsListFragmentInjector injector = (AppsListFragmentInjector) generatedComponent();

      SingletonCImpl impl= ((ActivityCImpl)injector).singletonCImpl;
     // appSettings comes from appIconCacheProvider and cachingEngine from iconRepositoryProvider.
     // If a provider yields another type, these casts throw ClassCastException.
     appSettings = (AppSettings) impl.appIconCacheProvider.get();
      cachingEngine = (CachingEngine) impl.iconRepositoryProvider.get();
    }
  }


  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureComponentManager();
    injectIfNeeded();
  }


  @Override
  public final void onAttach(Activity activity) {
    boolean sameContext = true;
    super.onAttach(activity);
    Context context = viewComponentManager;
    if (context != null) {
      // Unwrap context wrappers down to the hosting activity
      while (context instanceof ContextWrapper && !(context instanceof Activity)) {
        context = ((ContextWrapper) context).getBaseContext();
      }
      if (context != activity) {
        sameContext = false;
      }
    }

    Preconditions.checkState(
        sameContext,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");

    ensureComponentManager();
    injectIfNeeded();
  }


  @Override
  public final Context getContext() {

    // Before the first attach both conditions hold and null is returned. After detach contextReady
    // may be true, and then the earlier wrapper is returned.
    if (super.getContext() == null && !contextReady) {
      return null;
    } else {
      ensureComponentManager();
      return viewComponentManager;
    }
  }


  /**
   * true shows errorState as it is, or just stops the spinner when that list is null or empty.
   * false keeps only the apps that appSettings reports as locked. Example: of three loaded apps
   * with one locked, filteredApps ends with that one.
   */
  public final void refreshApps(boolean isFromLocked) {
    shouldRefresh = isFromLocked;
    // The spinner goes on and the list is hidden first, and showApps shows the list again only
    // when it has items.
    viewBinding.swipeRefreshLayout.setRefreshing(true);
    viewBinding.recyclerView.setVisibility(View.GONE);
    if(isFromLocked){

      if(viewModel.errorState.getValue() !=null && !((List) viewModel.errorState.getValue()).isEmpty()) {
        showApps((List) viewModel.errorState.getValue());
      }else {
        viewBinding.swipeRefreshLayout.setRefreshing(false);
      }
    } else {
      filteredApps.clear();

      // Before the list has loaded, errorState is null and nothing is added.
      if (viewModel.errorState.getValue() != null) {
        for (AppItem app : (List<AppItem>) viewModel.errorState.getValue()) {
          if(appSettings.isAppLocked(app.applicationPackageName)) {
            filteredApps.add(app);
          }
        }
      }
      // An empty filtered list leaves the RecyclerView hidden and the spinner off.
      showApps(filteredApps);
    }
  }



  /**
   * A null or empty list hides the RecyclerView. A non-empty one shows it behind a newly built
   * adapter. Every path ends with the spinner off through the final call.
   */
  public final void showApps(List apps) {
    if (apps != null) {
      if (!apps.isEmpty()) {
        viewBinding.recyclerView.setVisibility(View.VISIBLE);
        // interstitialAdManager is null when a license exists, so the adapter must accept a null
        // ad manager.
        adapter = new AppListAdapter(
                this,
                apps,
            interstitialAdManager,
            appSettings,
            cachingEngine);
        viewBinding.recyclerView.setAdapter(adapter);
        viewBinding.swipeRefreshLayout.setRefreshing(false);
      } else {
        viewBinding.recyclerView.setVisibility(View.GONE);
      }
    } else {
      viewBinding.recyclerView.setVisibility(View.GONE);
      viewBinding.swipeRefreshLayout.setRefreshing(false);
    }
    viewBinding.swipeRefreshLayout.setRefreshing(false);
  }


  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    PermissionResultListener callback = new PermissionResultListener(1, this);
    // Listens for results posted under "requestKey" on the parent fragment manager while this
    // fragment is active.
    getParentFragmentManager().setFragmentResultListener("requestKey", this, new c0_2(callback));
  }


  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Intrinsics.checkNotNullParameter(inflater, "inflater");
    // Inflated with no parent, so the container's layout params are not applied to the root.
    View root = getLayoutInflater().inflate(R.layout.fragment_recommended,null, false);

    // id tracks which required child was looked up last, so the exception below names the missing
    // one. Example: when swipeRefreshLayout is absent, id is left at that id.
    int id = R.id.recommended_apps;
    RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.recommended_apps);
    if (recyclerView == null) {
      id = R.id.recommended_apps;
    } else {
      id = R.id.swipeRefreshLayout;
      SwipeRefreshLayout refresh = ViewBindings.findChildViewById(root, R.id.swipeRefreshLayout);
        if (refresh == null) {
            id = R.id.swipeRefreshLayout;
        } else {
          // The root must be a ConstraintLayout, or this cast throws ClassCastException.
          AppListBinding appListBinding = new AppListBinding((ConstraintLayout) root, recyclerView, refresh, 1);
          viewBinding = appListBinding;
            // Scoped to the activity, so the ViewModel and its LiveData outlive this fragment's
            // view.
            viewModel = new ViewModelProvider(requireActivity()).get(HomeViewModel.class);
          // The spinner is on from the start, and showApps turns it off.
          viewBinding.swipeRefreshLayout.setRefreshing(true);
          viewBinding.swipeRefreshLayout.setOnRefreshListener(() -> {
              refreshApps(shouldRefresh);
          });
          // When a license exists, no ad manager is made and interstitialAdManager stays null for onDestroy()
          // and the adapter. One left by an earlier view is released first.
          if (!appSettings.hasLicense()) {
            if (interstitialAdManager != null) {
              interstitialAdManager.destroyAppLovinAd();
            }
            interstitialAdManager = new InterstitialAdManager(requireActivity(), new WeakReference<>(requireActivity()), "AppsList", false);
            interstitialAdManager.loadAd();
          }


          PackageManager packageManager = requireActivity().getPackageManager();
          Intent homeIntent = new Intent(Intent.ACTION_MAIN);
          homeIntent.addCategory(Intent.CATEGORY_HOME);
          // Asks for the default handler of the home intent, that is, the current launcher.
          ResolveInfo resolveInfo = packageManager.resolveActivity(homeIntent, PackageManager.MATCH_DEFAULT_ONLY);
          String defaultLauncherPackage = resolveInfo.activityInfo.packageName;


          // Both observers are tied to this fragment's view, so a recreated view does not leave
          // the old ones running.
          viewModel.errorState.observe(getViewLifecycleOwner(), new ObserverWrapper(

                  new AppListSettingsLambda(this, 0), 1));

          viewModel.counter.observe(getViewLifecycleOwner(), new ObserverWrapper(

                  new AppListSettingsLambda(this, 1), 1));
          return viewBinding.root;
        }
    }
    // Reports whichever required view was missing, by its resource name.
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @Override
  public final void onDestroy() {
    // Null when a license exists or no view was ever created.
    if (interstitialAdManager != null) {
      interstitialAdManager.destroyAppLovinAd();
    }
    super.onDestroy();
  }


  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the lock is taken only while the manager is still unset, and it is
    // built only once.
    if (fragmentComponentManager == null) {
      synchronized (lock) {
        if (fragmentComponentManager == null) {
          fragmentComponentManager = new FragmentComponentManager(this);
        }
      }
    }
    return fragmentComponentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the default factory so that Hilt-injected ViewModels resolve through this fragment's
    // component.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
