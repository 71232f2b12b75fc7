/*
 * Service-level component that implements the listener, screen, page, panel and lock injector
 * interfaces on its declaration and keeps the singleton and activity-retained components it was
 * built from.
 */
package app.di;

import app.home.listeners.HomeInjector;
import app.home.listeners.HomeScreenInjector;
import app.home.listeners.ListenerInjector;
import app.lock.LockInjector;
import pages.PageInjector;
import panels.PanelInjector;
import renrivex.RenriVexInjector;
import screens.ScreenHostInjector;
import screens.ScreenInjector;
import dagger.hilt.internal.GeneratedComponent;

public final class ServiceCImpl implements HomeInjector, ListenerInjector, HomeScreenInjector, RenriVexInjector, ScreenInjector, ScreenHostInjector, PageInjector, PanelInjector, LockInjector, y9.a_2, dagger.hilt.android.internal.managers.g_2, GeneratedComponent {
    public final ActivityRetainedCImpl activityRetainedCImpl;

    public final ServiceCImpl self = this;

    public final SingletonCImpl singletonCImpl;

    /**
     * Both references are final and set only here, so one service component stays tied to one
     * singleton and one retained component for its lifetime.
     */
    public ServiceCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }
}
