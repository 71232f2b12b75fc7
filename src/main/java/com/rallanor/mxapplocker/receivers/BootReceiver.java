/*
 * Restarts the lock service once the device has finished booting. Each receive first fetches a
 * LockServiceManager from the Hilt application component, once per receiver instance, using
 * double-checked locking. For ACTION_BOOT_COMPLETED only, it starts the service if it is not
 * running, then calls scheduleRestart and queries the running state again; any other action or a
 * null intent does nothing after the injection.
 */
package com.rallanor.mxapplocker.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.di.SingletonCImpl;

import kotlin.jvm.internal.Intrinsics;

import app.applocker2.LockServiceManager;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

public final class BootReceiver extends BroadcastReceiver {
    /**
     * Volatile so the unlocked first check in ensureInjected sees a write made under the lock by
     * another thread.
     */
    public volatile boolean initialized;
    public final Object lock;
    public LockServiceManager serviceManager;

    public BootReceiver() {
        super();

        this.initialized = false;
        this.lock = new Object();
    }

    // Resolves the service manager from the application component once
    public final void ensureInjected(Context context, Intent intent) {
        if (!this.initialized) {
            synchronized (this.lock) {
                // Rechecked under the lock so a thread that waited while another thread injected
                // does not fetch the manager a second time.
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

        // Bring the lock service back up after a reboot
        if (Intrinsics.areEqual(Intent.ACTION_BOOT_COMPLETED, intent != null ? intent.getAction() : null)) {
            // A null manager counts as not running and ends in Kotlin's uninitialized-property
            // exception instead of a start.
            if (!(this.serviceManager != null ? serviceManager.isLockServiceRunning() : false)) {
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

            serviceManager.scheduleRestart();

            if (this.serviceManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("serviceManager");
                throw null;
            }

            serviceManager.isLockServiceRunning();
        }
    }
}
