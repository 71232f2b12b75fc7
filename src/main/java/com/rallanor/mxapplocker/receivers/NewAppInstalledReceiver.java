/*
 * Opens the lock-new-app screen for the package named in a broadcast's data URI. AppSettings is
 * fetched once per receiver instance from the Hilt application component with double-checked
 * locking. Before starting LockNewInstalledApp with the package in its "pname" extra, the receiver
 * sets the isShowingConfirmNewInstalledAppDialog flag to true; the screen's bottom sheet sets it
 * back to false when it builds its view.
 */
package com.rallanor.mxapplocker.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.rallanor.mxapplocker.ui.activities.LockNewInstalledApp;

import app.di.SingletonCImpl;

import kotlin.jvm.internal.Intrinsics;

import dagger.hilt.android.internal.managers.BroadcastReceiverComponentManager;

import settings.AppSettings;

public final class NewAppInstalledReceiver extends BroadcastReceiver {

    public final Object lock;
    public AppSettings appSettings;
    public volatile boolean initialized;

    public NewAppInstalledReceiver() {
        super();

        this.initialized = false;
        this.lock = new Object();
    }

    // Resolves the app settings from the application component once
    public final void ensureInjected(Context context, Intent intent) {
        if (!this.initialized) {
            synchronized (this.lock) {
                if (this.initialized) {
                    return;
                }
                appSettings = (AppSettings) ((SingletonCImpl) BroadcastReceiverComponentManager.generatedComponent(context)).appSettingsProvider.get();
                initialized = true;
                return;
            }
        }
    }


    @Override
    public final void onReceive(Context context, Intent intent) {
        ensureInjected(context, intent);

        String pname = null;

        Uri data;
        if (intent != null && (data = intent.getData()) != null) {
            // For a data URI of package:com.example.app the scheme-specific part is
            // com.example.app.
            pname = data.getEncodedSchemeSpecificPart();
        }

        // An intent without data throws NullPointerException here, before the flag is set or any
        // activity starts.
        Intrinsics.checkNotNull(pname);
        if (context != null) {
            if (appSettings == null) {
                Intrinsics.throwUninitializedPropertyAccessException("appSettings");
                throw null;
            }
            appSettings.putBoolean2("isShowingConfirmNewInstalledAppDialog", true);
            Intent lockIntent = new Intent(context, LockNewInstalledApp.class);
            // LockNewInstalledApp requires this extra and stops with an exception if it is
            // missing.
            lockIntent.putExtra("pname", pname);
            // Needed to start an activity from a receiver context.
            lockIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(lockIntent);
        }
    }
}
