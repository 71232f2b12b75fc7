/*
 * Kotlin coroutine body that fills an icon cache for installed applications. invoke() makes a
 * fresh instance through create() with the given continuation and runs invokeSuspend() directly.
 * invokeSuspend() lists installed applications through the package manager and stores each one's
 * icon in the caching engine's LruCache under its package name. The body has no suspension points,
 * so it runs to completion in one call.
 */
package app.di;

import android.content.pm.ApplicationInfo;
import android.graphics.drawable.Drawable;

import androidx.collection.LruCache;

import com.rallanor.mxapplocker.ui.application.MyApp;

import cache.AppIconCacheCreator;
import cache.CachingEngine;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class LoadInstalledIconsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MyApp app;

    public LoadInstalledIconsCoroutine(MyApp app, Continuation continuation) {
        // Arity 2 matches the (scope, continuation) shape of Function2.
        super(2, continuation);
        this.app = app;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        LoadInstalledIconsCoroutine coroutine = (LoadInstalledIconsCoroutine) create((CoroutineScope) scope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new LoadInstalledIconsCoroutine(this.app, continuation);
    }

    // caches the launcher icon of every installed application
    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows the stored exception when the resume value is a failure result.
        ResultKt.throwOnFailure(result);
        AppIconCacheCreator appIconCacheCreator = this.app.appIconCacheCreator;
        // appIconCacheCreator must be set on the app before this runs; the Kotlin helper throws
        // UninitializedPropertyAccessException, and throw null only closes the branch.
        if (appIconCacheCreator == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appIconCacheCreator");
            throw null;
        }
        List<ApplicationInfo> installedApplications = appIconCacheCreator.context.getPackageManager().getInstalledApplications(0);
        for (ApplicationInfo applicationInfo : installedApplications) {
            String packageName = applicationInfo.packageName;
            CachingEngine cachingEngine = appIconCacheCreator.cachingEngine;
            cachingEngine.getPrepared(packageName);
            Drawable icon = applicationInfo.loadIcon(cachingEngine.context.getPackageManager());
            // LruCache evicts least recently used entries once its size limit is passed, so with
            // many packages earlier icons may be dropped.
            LruCache<String, Drawable> iconCache = cachingEngine.iconCache;
            iconCache.put(applicationInfo.packageName, icon);
            iconCache.put(packageName, icon);
        }
        return Unit.INSTANCE;
    }
}
