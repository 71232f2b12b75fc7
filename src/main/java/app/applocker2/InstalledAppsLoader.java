/*
 * Builds the list of user-installed apps from the package manager, maps each one to an AppItem
 * through the repository's mapper, sorts the list and posts it to the view model. System apps,
 * this app's own package and every package in SafePackageList are left out; LockedAppsLoader loads
 * the listed packages separately. The same list goes to successState as the search source and to
 * messageState as the initial, unfiltered result.
 */
package app.applocker2;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;

import com.rallanor.mxapplocker.HomeViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import repository.AppsRepository;
import app.applocker.AdComparator;
import app.applocker.SafePackageList;
import kotlin.jvm.internal.Intrinsics;

public final class InstalledAppsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public InstalledAppsLoader(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InstalledAppsLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        InstalledAppsLoader loader = (InstalledAppsLoader) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        HomeViewModel homeViewModel = this.viewModel;
        AppsRepository appsRepository = homeViewModel.appsRepository;
        ArrayList list = new ArrayList<>();
        new Intent(Intent.ACTION_MAIN, null).addCategory(Intent.CATEGORY_LAUNCHER);
        Context context = appsRepository.context;
        // Flag 0 requests no extra metadata, only the basic ApplicationInfo of each installed
        // package.
        List<ApplicationInfo> installedApplications = context.getPackageManager().getInstalledApplications(0);
        // FLAG_SYSTEM is a single bit, so the equality test is true exactly when that bit is set.
        for (ApplicationInfo info : installedApplications) {
            // skip system apps, this app and the listed packages
            if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == ApplicationInfo.FLAG_SYSTEM || Intrinsics.areEqual(info.packageName, context.getPackageName())
                    || SafePackageList.safePackages.contains(info.packageName)) {
                continue;
            }
            list.add(appsRepository.appItemMapper.toAppItem(info));
        }
        AdComparator comparator = new AdComparator();
        // Sorting is skipped for zero or one item, where the order cannot change.
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
        // postValue delivers the value on the main thread, so this body may run on a background
        // dispatcher.
        homeViewModel.successState.postValue(list);
        homeViewModel.messageState.postValue(list);
        return Unit.INSTANCE;
    }
}
