/*
 * Restarts the lock service when a broadcast carries a "type" extra and app lock is active in
 * AppSettings. The service manager is fetched once per receiver instance from the Hilt application
 * component, before anything else. "lockservice" starts the service outright;
 * "startlockserviceFromAM" starts it only if it is not already running and then calls
 * scheduleRestart. A null context or intent, a missing extra, inactive app lock or any other type
 * does nothing after the injection step.
 */
package com.rallanor.mxapplocker.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.di.SingletonCImpl;

import kotlin.jvm.internal.Intrinsics;

import app.applocker2.LockServiceManager;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import settings.AppSettings;

public final class LockRestartBroadcastReceiver extends BroadcastReceiver {

    public final Object lock;

    public LockServiceManager serviceManager;

    public volatile boolean initialized;

    public LockRestartBroadcastReceiver() {
        super();

        this.initialized = false;
        this.lock = new Object();
    }

    // Resolves the service manager from the application component once
    public final void ensureInjected(Context context, Intent intent) {
        if (!this.initialized) {
            synchronized (this.lock) {
                if (this.initialized) {
                    return;
                }
                serviceManager = (LockServiceManager) ((SingletonCImpl) BroadcastReceiverComponentManager.generatedComponent(context)).lockServiceManagerProvider.get();
                initialized = true;
                return;
            }
        }
    }


    @Override
    public final void onReceive(Context context, Intent intent) {
        ensureInjected(context, intent);

        if (context != null) {
            // Settings are built from the broadcast's context on each receive; only the service
            // manager comes from injection.
            AppSettings appSettings = new AppSettings(context);
            // Check if the settings for app lock is activated by user.
            if (appSettings.isAppLockActive() && intent != null) {
                String type = intent.getStringExtra("type");
                if (type != null) {
                    // contentEquals matches characters exactly, so any difference in case or
                    // spacing matches neither branch and nothing happens.
                    if (type.contentEquals("lockservice")) {
                        if (this.serviceManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("serviceManager");
                            throw null;
                        }

                        serviceManager.startLockService();
                    } else if (type.contentEquals("startlockserviceFromAM")) {
                        // The empty branch leaves a running service alone; a null manager counts
                        // as not running and reaches the throw below.
                        if ((this.serviceManager != null ? serviceManager.isLockServiceRunning() : false)) {
                        } else {
                            LockServiceManager manager = this.serviceManager;
                            if (manager == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("serviceManager");
                                throw null;
                            } else {
                                manager.startLockService();
                            }
                        }

                        if (this.serviceManager == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("serviceManager");
                            throw null;
                        }

                        // Called whether or not the service needed starting in this broadcast.
                        serviceManager.scheduleRestart();
                    }
                }
            }
        }
    }
}
