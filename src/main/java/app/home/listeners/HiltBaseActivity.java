/*
 * Gives several activities one base for dependency injection, with kind saying which concrete
 * activity this is: 0 HomeActivity, 1 LockNewInstalledApp, 2 ViewFAQ, 3
 * ViewIntruderDetailsActivity, 4 ViewIntrudersActivity, 5 AgreeTermsActivity, and any other value
 * BaseLockActivity. The constructor registers a context-available callback, and the component
 * manager is created lazily on first use under a lock. injectMembers casts the generated component
 * to the injector for the kind, pulls singletons from its providers and writes them into the
 * concrete activity's fields, once per instance. The kind must match the subclass, or those casts
 * throw ClassCastException.
 */
package app.home.listeners;

import androidx.lifecycle.ViewModelProvider;

import com.rallanor.mxapplocker.ui.activities.HomeActivity;
import com.rallanor.mxapplocker.ui.activities.LockNewInstalledApp;
import com.rallanor.mxapplocker.ui.activities.faq.ViewFAQ;
import com.rallanor.mxapplocker.ui.activities.intruders.ViewIntruderDetailsActivity;
import com.rallanor.mxapplocker.ui.activities.intruders.ViewIntrudersActivity;
import com.rallanor.mxapplocker.ui.activities.onboarding.AgreeTermsActivity;

import app.applocker.MixpanelTracker;
import app.di.ActivityCImpl;
import app.di.SingletonCImpl;
import app.faq.ViewFAQInjector;
import app.intruders.ViewIntruderDetailsActivityInjector;
import app.intruders.ViewIntrudersActivityInjector;
import app.lock.BaseActivity;
import app.lock.BaseLockActivity;
import app.lock.BaseLockActivityInjector;
import app.applocker2.LockServiceManager;
import app.onboarding.AgreeTermsActivityInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import settings.AppSettings;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import receivers.ContextAvailableCallback;

public abstract class HiltBaseActivity extends BaseActivity implements GeneratedComponentManager {
    /**
     * Volatile so that the unlocked null check in the lazy getters sees a fully constructed
     * manager once another thread has published it.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Final, so every getter locks the same object for the whole lifetime of the instance.
     */
    public final Object lock;
    /**
     * Set true at the start of injectMembers, so later calls return without touching the
     * component; it is not guarded by the lock.
     */
    public boolean injected;
    public final int kind;

    /**
     * Registering in the constructor puts the callback in place before the activity's context
     * becomes available. Tags by kind: 0 gives 2, 1 gives 3, 2 gives 4, 3 gives 5, 4 gives 6, 5
     * and 7 or more give 8, and 6 gives 9 through the branch below.
     */
    public HiltBaseActivity(int kind) {
        this.kind = kind;
        this.lock = new Object();
        this.injected = false;
        // Kind 6 registers its own context listener instead of the shared one
        if (kind == 6) {
            addOnContextAvailableListener(new ContextAvailableCallback(this, 9));
        } else {
            addContextListener();
        }
    }

    /**
     * Double-checked lazy creation: the first read skips the lock once the manager exists. The
     * second read inside the lock keeps two threads that both saw null from creating two managers.
     * Used for kind 1.
     */
    private ActivityComponentManager getHiltComponent() {
        if (this.componentManager == null) {
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same lazy creation, used for kind 2; all these getters share one field, so whichever runs
     * first creates the single manager.
     */
    private ActivityComponentManager getHiltComponentAlt() {
        if (this.componentManager == null) {
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same lazy creation, used for kind 3.
     */
    private ActivityComponentManager getHiltComponentSecond() {
        if (this.componentManager == null) {
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same lazy creation, used for kind 4.
     */
    private ActivityComponentManager getHiltComponentThird() {
        if (this.componentManager == null) {
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same lazy creation, used for kind 5.
     */
    private ActivityComponentManager getHiltComponentFourth() {
        if (this.componentManager == null) {
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same lazy creation, used by the default branch for kind 6 and any other value not listed.
     */
    private ActivityComponentManager getHiltComponentFifth() {
        if (this.componentManager == null) {
            synchronized (lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public final Object generatedComponent() {
        // Every kind returns the component of the lazily created manager, so the first call here
        // also creates the manager.
        switch (this.kind) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            case 3:
                return getComponentManager().generatedComponent();
            case 4:
                return getComponentManager().generatedComponent();
            case 5:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Each kind wraps the superclass's default factory with Hilt's activity factory, which
        // handles Hilt view models and delegates the others to the wrapped one.
        switch (this.kind) {
            case 0:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    public final void addContextListener() {
        // Kind 5 has no case and takes the default tag 8; kind 6 never reaches this from the
        // constructor, which registers tag 9 instead.
        switch (this.kind) {
            case 0:
                addOnContextAvailableListener(new ContextAvailableCallback(this, 2));
                return;
            case 1:
                addOnContextAvailableListener(new ContextAvailableCallback(this, 3));
                return;
            case 2:
                addOnContextAvailableListener(new ContextAvailableCallback(this, 4));
                return;
            case 3:
                addOnContextAvailableListener(new ContextAvailableCallback(this, 5));
                return;
            case 4:
                addOnContextAvailableListener(new ContextAvailableCallback(this, 6));
                return;
            default:
                addOnContextAvailableListener(new ContextAvailableCallback(this, 8));
                return;
        }
    }

    public final ActivityComponentManager getComponentManager() {
        switch (this.kind) {
            case 0:
                // Kind 0 inlines the same double-checked creation that the helper getters use for
                // the other kinds.
                if (this.componentManager == null) {
                    synchronized (this.lock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 1:
                return getHiltComponent();
            case 2:
                return getHiltComponentAlt();
            case 3:
                return getHiltComponentSecond();
            case 4:
                return getHiltComponentThird();
            case 5:
                return getHiltComponentFourth();
            default:
                return getHiltComponentFifth();
        }
    }

    public final ActivityComponentManager createComponentManager() {
        // Every kind builds the manager from this activity alone; within this class it is called
        // only inside the lock, after a second null check.
        switch (this.kind) {
            case 0:
                return new ActivityComponentManager(this);
            case 1:
                return new ActivityComponentManager(this);
            case 2:
                return new ActivityComponentManager(this);
            case 3:
                return new ActivityComponentManager(this);
            case 4:
                return new ActivityComponentManager(this);
            case 5:
                return new ActivityComponentManager(this);
            default:
                return new ActivityComponentManager(this);
        }
    }

    public final void injectMembers() {
        switch (this.kind) {
            case 0:
                // The flag is set before the providers are read, so if one of them throws, a later
                // call will not retry.
                if (!this.injected) {
                    this.injected = true;
                    HomeActivityInjector homeActivityInjector = (HomeActivityInjector) generatedComponent();
                    HomeActivity homeActivity = (HomeActivity) this;
                    // The component is reached through its ActivityCImpl form to get the singleton
                    // holder. The home screen is the only kind that receives analytics, settings
                    // and the lock service manager, all from singleton providers.
                    SingletonCImpl singletonCImpl = ((ActivityCImpl) homeActivityInjector).singletonCImpl;
                    homeActivity.mixPanelHelper = (MixpanelTracker) singletonCImpl.mixPanelHelperProvider.get();
                    homeActivity.appSettings = (AppSettings) singletonCImpl.appSettingsProvider.get();
                    homeActivity.serviceManager = (LockServiceManager) singletonCImpl.lockServiceManagerProvider.get();
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    // The remaining kinds each receive only the app settings singleton, written to
                    // a field of the cast subclass.
                    LockNewInstalledAppInjector lockNewInstalledAppInjector = (LockNewInstalledAppInjector) generatedComponent();
                    ((LockNewInstalledApp) this).appSettings = (AppSettings) ((ActivityCImpl) lockNewInstalledAppInjector).singletonCImpl.appSettingsProvider.get();
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    ViewFAQInjector viewFAQInjector = (ViewFAQInjector) generatedComponent();
                    ((ViewFAQ) this).appSettings = (AppSettings) ((ActivityCImpl) viewFAQInjector).singletonCImpl.appSettingsProvider.get();
                }
                return;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    ViewIntruderDetailsActivityInjector detailsInjector = (ViewIntruderDetailsActivityInjector) generatedComponent();
                    ((ViewIntruderDetailsActivity) this).appSettings = (AppSettings) ((ActivityCImpl) detailsInjector).singletonCImpl.appSettingsProvider.get();
                }
                return;
            case 4:
                if (!this.injected) {
                    this.injected = true;
                    ViewIntrudersActivityInjector intrudersInjector = (ViewIntrudersActivityInjector) generatedComponent();
                    ((ViewIntrudersActivity) this).appSettings = (AppSettings) ((ActivityCImpl) intrudersInjector).singletonCImpl.appSettingsProvider.get();
                }
                return;
            case 5:
                if (!this.injected) {
                    this.injected = true;
                    // AgreeTermsActivity stores the same settings singleton in a field named
                    // appPrefs.
                    AgreeTermsActivityInjector agreeTermsInjector = (AgreeTermsActivityInjector) generatedComponent();
                    ((AgreeTermsActivity) this).appPrefs = (AppSettings) ((ActivityCImpl) agreeTermsInjector).singletonCImpl.appSettingsProvider.get();
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    // The default branch casts to BaseLockActivity, so kind 6 and up, or a
                    // negative kind, must be such an activity.
                    BaseLockActivityInjector baseLockInjector = (BaseLockActivityInjector) generatedComponent();
                    ((BaseLockActivity) this).appSettings = (AppSettings) ((ActivityCImpl) baseLockInjector).singletonCImpl.appSettingsProvider.get();
                }
                return;
        }
    }
}
