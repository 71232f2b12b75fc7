/*
 * Lifecycle observer that creates a billing connection for the app when its owner reaches
 * ON_CREATE and, on ON_DESTROY, asks a main-looper handler to remove a runnable. billingClient
 * stays null until create runs, and the product type is fixed at "inapp".
 */
package com.rallanor.mxapplocker.billing;

import callbacks.PurchaseListener;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.rallanor.mxapplocker.ui.application.MyApp;

import payments.BillingConnection;

public final class PaymentsManagerWrapper implements LifecycleObserver {

    public static volatile PaymentsManagerWrapper instance;
    public final Handler mainHandler;
    public final String productType;
    public BillingConnection billingClient;
    public final MyApp app;

    public PaymentsManagerWrapper(MyApp app) {
        this.app = app;
        this.productType = "inapp";
        mainHandler = new Handler(Looper.getMainLooper());
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public final void create() {
        PurchaseListener listener = new PurchaseListener(this, 23);
        // A null app throws IllegalArgumentException after the listener is built, leaving
        // billingClient unset.
        if (this.app == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        this.billingClient = new BillingConnection(this.app, listener);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        mainHandler.removeCallbacks(new app.platform.MultiTypeRunnable(this, 21));
    }
}
