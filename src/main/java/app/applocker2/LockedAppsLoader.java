package app.applocker2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.rallanor.mxapplocker.HomeViewModel;

import hb.l_2;

import java.util.ArrayList;
import java.util.List;

import repository.AppsRepository;
import app.applocker.SafePackageList;
import functions.p_2;

/**
 * Coroutine step that builds the items for the packages in SafePackageList, keeping that list's
 * order.
 */
public final class LockedAppsLoader extends va.f_2 implements p_2 {
    public final HomeViewModel viewModel;

    public LockedAppsLoader(HomeViewModel homeViewModel, ta.d_2 continuation) {
        super(continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final ta.d_2 a(Object obj, ta.d_2 continuation) {
        return new LockedAppsLoader(this.viewModel, continuation);
    }

    @Override
    public final Object e(Object scope, Object continuation) {
        LockedAppsLoader loader = (LockedAppsLoader) a((l_2) scope, (ta.d_2) continuation);
        qa.e_2 unit = qa.e_2.a;
        loader.g(unit);
        return unit;
    }

    @Override
    public final Object g(Object obj) {
        e1.a_2.m(obj);
        HomeViewModel homeViewModel = this.viewModel;
        AppsRepository appsRepository = homeViewModel.appsRepository;
        ArrayList list = new ArrayList<>();
        // keep only the listed packages that are installed
        for (String packageName : (List<String>) SafePackageList.safePackages) {
            Context context = appsRepository.context;
            boolean installed;
            try {
                PackageManager packageManager = context.getPackageManager();
                // Set before the call so it stays true only if getPackageInfo returns without
                // throwing.
                installed = true;
                // Used only to check the package exists. NameNotFoundException means it is not
                // installed.
                packageManager.getPackageInfo(packageName, 1);
            } catch (PackageManager.NameNotFoundException notFound) {
                installed = false;
            }
            if (installed) {
                ApplicationInfo applicationInfo;
                try {
                    // The package can still vanish between the two lookups. A null result is then
                    // skipped rather than added.
                    applicationInfo = appsRepository.packageManager.getApplicationInfo(packageName, 0);
                } catch (PackageManager.NameNotFoundException notFound) {
                    notFound.printStackTrace();
                    applicationInfo = null;
                }
                if (applicationInfo != null) {
                    list.add(appsRepository.appItemMapper.toAppItem(applicationInfo));
                }
            }
        }
        // loadingState keeps the full list read by FilterLockedAppsQuery. errorState is the shown
        // list that filtering later replaces.
        homeViewModel.loadingState.g(list);
        homeViewModel.errorState.g(list);
        return qa.e_2.a;
    }
}
