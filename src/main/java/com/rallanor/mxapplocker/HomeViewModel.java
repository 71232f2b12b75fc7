package com.rallanor.mxapplocker;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import util.Preconditions;

import app.applocker2.ErrorHandler;

import repository.AppsRepository;

import disposables.CompositeDisposable;

/**
 * Holds the home screen state as LiveData; every holder starts with no value except counter, which
 * starts at 0.
 */
public final class HomeViewModel extends AndroidViewModel {

    public final MutableLiveData<Boolean> loadingState;
    public final AppsRepository appsRepository;
    public final MutableLiveData<Boolean> errorState;
    public final MutableLiveData<Boolean> successState;
    public final MutableLiveData<String> messageState;
    public final MutableLiveData<Integer> resultState;
    public final MutableLiveData<Integer> counter;
    public final ErrorHandler firstEvent;
    public final ErrorHandler secondEvent;
    public HomeViewModel(@NonNull Application application, CompositeDisposable compositeDisposable, AppsRepository appsRepository) {
        super(application);
        // Both dependencies must be non-null; the checks run before any field is assigned.
        Preconditions.checkNotNullParameter(compositeDisposable, "compositeDisposable");
        Preconditions.checkNotNullParameter(appsRepository, "appsRepository");

        this.appsRepository = appsRepository;
        this.loadingState = new MutableLiveData<>();
        this.errorState = new MutableLiveData<>();
        this.successState = new MutableLiveData<>();
        this.messageState = new MutableLiveData<>();
        this.resultState = new MutableLiveData<>();
        // Seeded with 0 so observers receive a number at once instead of null.
        this.counter = new MutableLiveData(0);
        // The two handlers differ only by the integer passed, 0 and 1.
        firstEvent = new ErrorHandler(0);
        secondEvent = new ErrorHandler(1);
    }
}
