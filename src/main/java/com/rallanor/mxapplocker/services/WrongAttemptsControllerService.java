/*
 * IntentService whose onHandleIntent posts one shared runnable to a Handler bound to the looper of
 * the thread that constructs the service; onCreate loads AppSettings before any intent is handled.
 */
package com.rallanor.mxapplocker.services;

import android.annotation.SuppressLint;
import android.app.IntentService;
import android.content.Intent;
import android.os.Handler;

import androidx.annotation.Nullable;

import app.platform.MultiTypeRunnable;
import settings.AppSettings;

@SuppressLint({"LongLogTag"})
public final class WrongAttemptsControllerService extends IntentService {

    public final Handler handler;
    public final MultiTypeRunnable checkAttemptsRunnable;
    public final static int defaultAttempts = 0;
    public AppSettings appSettings;

    public WrongAttemptsControllerService() {
        super("WrongAttemptsControllerService");
        this.handler = new Handler();
        this.checkAttemptsRunnable = new MultiTypeRunnable(this, 22);
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        this.appSettings = new AppSettings(this);
    }

    @Override
    public final void onHandleIntent(@Nullable Intent intent) {
        // post returns at once, so the worker thread finishes this intent while the runnable waits
        // for the handler's looper.
        handler.post(this.checkAttemptsRunnable);
    }
}
