/*
 * Activity-level component that implements the dialog, screen and fragment injector interfaces on
 * its declaration and keeps the singleton and service components it was built from, so injections
 * made through it can reach their bindings.
 */
package app.di;

import app.dialog.ConfirmDialogInjector;
import app.dialog.DialogInjector;
import app.dialog.SheetDialogInjector;
import dagger.hilt.internal.GeneratedComponent;

public final class ActivityCImpl implements DialogInjector, ConfirmDialogInjector, SheetDialogInjector, y9.b_2, GeneratedComponent,
        app.home.listeners.HomeActivityInjector, app.home.listeners.LockNewInstalledAppInjector, app.faq.ViewFAQInjector,
        app.intruders.ViewIntruderDetailsActivityInjector, app.intruders.ViewIntrudersActivityInjector,
        app.onboarding.AgreeTermsActivityInjector, app.lock.BaseLockActivityInjector, app.dialog.AppListFragmentInjector,
        app.dialog.AppsListFragmentInjector {
    public final ServiceCImpl serviceCImpl;

    public final SingletonCImpl singletonCImpl;

    /**
     * Both references are final and set only here, so one activity component stays tied to one
     * singleton and one service component.
     */
    public ActivityCImpl(SingletonCImpl singletonCImpl, ServiceCImpl serviceCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.serviceCImpl = serviceCImpl;
    }
}
