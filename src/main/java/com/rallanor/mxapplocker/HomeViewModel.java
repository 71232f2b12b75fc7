/*
 * Holds home screen state in LiveData holders and starts app loads through loader objects that
 * receive this view model. The constructor keeps the repository in a public field, creates each
 * holder without a value except counter, and builds two ErrorHandler instances told apart by an
 * integer. loadAllApps and loadLockedApps each create a fresh loader and run its body directly, so
 * every call starts a new load.
 */
package com.rallanor.mxapplocker;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.applocker2.ErrorHandler;
import app.applocker2.InstalledAppsLoader;
import app.applocker2.LockedAppsLoader;

import repository.AppsRepository;

import io.reactivex.disposables.CompositeDisposable;

public final class HomeViewModel extends AndroidViewModel {

    public final MutableLiveData<Object> loadingState;
    public final AppsRepository appsRepository;
    public final MutableLiveData<Object> errorState;
    public final MutableLiveData<Object> successState;
    public final MutableLiveData<Object> messageState;
    public final MutableLiveData<Object> resultState;
    public final MutableLiveData<Object> counter;
    public final ErrorHandler exceptionHandler;
    public final ErrorHandler secondExceptionHandler;
    public HomeViewModel(@NonNull Application application, CompositeDisposable compositeDisposable, AppsRepository appsRepository) {
        super(application);
        // Kotlin's parameter check throws at construction, naming the null argument, before any
        // field is assigned.
        Intrinsics.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Intrinsics.checkNotNullParameter(appsRepository, "appsRepository");

        this.appsRepository = appsRepository;
        this.loadingState = new MutableLiveData<>();
        this.errorState = new MutableLiveData<>();
        this.successState = new MutableLiveData<>();
        this.messageState = new MutableLiveData<>();
        this.resultState = new MutableLiveData<>();
        // Starting at 0 lets observers read a number on first use; the other holders return null
        // until something sets them.
        this.counter = new MutableLiveData<>(0);
        exceptionHandler = new ErrorHandler(0);
        secondExceptionHandler = new ErrorHandler(1);
    }

    public final ErrorHandler getExceptionHandler() {
        return exceptionHandler;
    }

    public final void loadAllApps() {
        new InstalledAppsLoader(this, null).invokeSuspend(Unit.INSTANCE);
    }

    public final void loadLockedApps() {
        new LockedAppsLoader(this, null).invokeSuspend(Unit.INSTANCE);
    }
}
