/*
 * Loads the apps named in SafePackageList that are currently installed, converts them to AppItems
 * through the repository's mapper, and posts the list to the view model's loadingState and
 * errorState. Packages that are not installed are skipped without error, and the list keeps the
 * order of SafePackageList with no sorting. FilterLockedAppsQuery later reads loadingState and
 * overwrites errorState with its matches.
 */
package app.applocker2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import com.rallanor.mxapplocker.HomeViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;
import java.util.List;

import repository.AppsRepository;
import app.applocker.SafePackageList;

public final class LockedAppsLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeViewModel viewModel;

    public LockedAppsLoader(HomeViewModel homeViewModel, Continuation continuation) {
        super(2, continuation);
        this.viewModel = homeViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LockedAppsLoader(this.viewModel, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LockedAppsLoader loader = (LockedAppsLoader) create((CoroutineScope) scope, (Continuation) continuation);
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
        // keep only the listed packages that are installed
        for (String packageName : (List<String>) SafePackageList.safePackages) {
            Context context = appsRepository.context;
            boolean installed;
            try {
                PackageManager packageManager = context.getPackageManager();
                // installed is set before the lookup, so a NameNotFoundException from
                // getPackageInfo is what switches it to false.
                installed = true;
                // GET_ACTIVITIES only adds activity data to the lookup; the check relies on the
                // exception to detect a missing package.
                packageManager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            } catch (PackageManager.NameNotFoundException notFound) {
                installed = false;
            }
            if (installed) {
                ApplicationInfo applicationInfo;
                try {
                    // A second lookup through the repository's own packageManager can still fail
                    // if the package is removed between the calls, which gives null and adds no
                    // item.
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
        // Both states receive the same list instance through postValue, so this body can run off
        // the main thread.
        homeViewModel.loadingState.postValue(list);
        homeViewModel.errorState.postValue(list);
        return Unit.INSTANCE;
    }
}
