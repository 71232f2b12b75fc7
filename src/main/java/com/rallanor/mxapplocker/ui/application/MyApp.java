/*
 * Prepares process-wide state before any screen runs, then watches the process for returns from
 * the background. attachBaseContext installs extra dex files once; onCreate initialises the ad and
 * Remote Config libraries, loads Remote Config defaults from an XML resource, injects its
 * dependencies, applies the stored theme and language, makes sure the lock service is running and
 * schedules its restart. The same object registers for activity callbacks, which keep the simple
 * name of the last created or paused activity in currentActivityName. A process lifecycle observer
 * combines that name, a stop flag, permissions and settings on each resume to decide whether to
 * launch LockHandler in a fresh task.
 */
package com.rallanor.mxapplocker.ui.application;

import android.app.Activity;
import android.app.ActivityOptions;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.ConfigurationCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.SetConfigSettingsCallable;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.rallanor.mxapplocker.release.R;
import com.rallanor.mxapplocker.ui.activities.locks.LockHandler;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import common.LanguageCodes;

import tasks.TaskCallbacks;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Locale;
import java.util.concurrent.Executor;

import app.di.BaseApplication;
import app.di.LoadInstalledIconsCoroutine;
import app.di.SingletonCImpl;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import kotlin.collections.ArraysKt;

import kotlin.jvm.internal.Intrinsics;

import app.applocker2.LockServiceManager;

import storage.LocalStore;

import app.applocker.DeviceSecurityChecker;

import settings.AppSettings;

import dex.DexInstaller;

public final class MyApp extends BaseApplication implements LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Set to true on the process ON_STOP event, and the resume check requires it before showing
     * the lock screen.
     */
    public boolean isAppStopped;
    /**
     * These five fields are filled once from the dependency component in onCreate; appSettings
     * read before then throws through getAppSettings.
     */
    public LocalStore localStore;
    public AppSettings appSettings;
    public DeviceSecurityChecker permissionHelper;
    public LockServiceManager serviceManager;
    public cache.AppIconCacheCreator appIconCacheCreator;
    /**
     * Static handles set in onCreate: remoteConfig holds the shared Remote Config instance and
     * instance holds this application.
     */
    public static FirebaseRemoteConfig remoteConfig;
    public static MyApp instance;
    /**
     * Simple class name, such as "PinLockActivity", of the activity created or paused last; it
     * starts empty, so no skip case in the resume check matches before any activity exists.
     */
    public String currentActivityName = "";

    @Override
    public final void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        super.attachBaseContext(base);
        // Runs only while DexInstaller.installed is false, and it happens here in
        // attachBaseContext, before onCreate.
        if (!DexInstaller.installed) {
            ApplicationInfo applicationInfo = null;
            try {
                // A RuntimeException from getApplicationInfo leaves applicationInfo null, which
                // skips installation quietly; any exception from install itself is rethrown as a
                // RuntimeException carrying its message and stops startup.
                try {
                    applicationInfo = getApplicationInfo();
                } catch (RuntimeException ignored) {
                }
                if (applicationInfo != null) {
                    DexInstaller.install(this, new File(applicationInfo.sourceDir), new File(applicationInfo.dataDir));
                }
            } catch (Exception e) {
                throw new RuntimeException("MultiDex installation failed (" + e.getMessage() + ").");
            }
        }
    }

    public final void applyLocale() {
        String currentLocale;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // From API 24 the configuration holds a list of locales, and only its first, preferred
            // entry is used.
            Locale locale = ConfigurationCompat.getLocales(getResources().getConfiguration()).get(0);
            currentLocale = locale.getLanguage();
        } else {
            currentLocale = getResources().getConfiguration().locale.getLanguage();
        }
        // A chosen language overrides the system one
        if (!Intrinsics.areEqual(getAppSettings().getString2("defaultLanguage", "English"), "System")) {
            currentLocale = getAppSettings().getString2("defaultLanguage", "English");
        }
        Intrinsics.checkNotNullExpressionValue(currentLocale, "currentLocale");
        // Codes not found in LanguageCodes.supported fall back to "en", so setLocale receives
        // either a listed code or "en".
        if (ArraysKt.indexOf(LanguageCodes.supported, currentLocale) >= 0) {
            setLocale(currentLocale);
        } else {
            setLocale("en");
        }
    }

    /**
     * The theme is compared with the values the theme dialog stores ("System", "Light", "Dark"),
     * whatever the language. Any other value falls to MODE_NIGHT_YES.
     */
    public final void applyTheme() {
        AppSettings appSettings = getAppSettings();
        String theme = appSettings.getThemeMode();
        if (Intrinsics.areEqual(theme, "System")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM);
        } else if (Intrinsics.areEqual(theme, "Light")) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        }
    }

    /**
     * Both paths change the process default Locale and the layout direction of the resources'
     * Configuration, and push the change to the resources with updateConfiguration.
     */
    public final void setLocale(String languageCode) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Locale locale = new Locale(languageCode);
            Locale.setDefault(locale);
            Configuration configuration = getResources().getConfiguration();
            configuration.setLocale(locale);
            configuration.setLayoutDirection(locale);
            createConfigurationContext(configuration);
            getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
            return;
        }
        Locale locale = new Locale(languageCode);
        Locale.setDefault(locale);
        Configuration configuration = getResources().getConfiguration();
        // Before API 24 the public locale field is assigned directly; it plays the part that
        // Configuration.setLocale plays on the newer path.
        configuration.locale = locale;
        configuration.setLayoutDirection(locale);
        getResources().updateConfiguration(configuration, getResources().getDisplayMetrics());
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // FirebaseApp has to be initialised before FirebaseRemoteConfig.getInstance() below can
        // return the default instance.
        FirebaseApp.initializeApp(this);
        AudienceNetworkAds.initialize(this);
        new WebView(this);
        MobileAds.initialize(this);
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(config, "getInstance()");
        remoteConfig = config;
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        // Fetched values are reused for at least 3600 seconds (one hour) before a new network
        // fetch, and each fetch gives up after 60 seconds.
        settingsBuilder.setMinimumFetchIntervalInSeconds(3600L);
        settingsBuilder.setFetchTimeoutInSeconds(60L);
        FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings(settingsBuilder);
        FirebaseRemoteConfig remoteConfig2 = remoteConfig;
        Intrinsics.checkNotNull(remoteConfig2);
        SetConfigSettingsCallable setSettings = new SetConfigSettingsCallable(remoteConfig2, 1, settings);
        Executor executor = remoteConfig2.executor;
        // The settings are applied asynchronously on the Remote Config executor, and onCreate does
        // not wait for them.
        Tasks.call(executor, setSettings);
        FirebaseRemoteConfig remoteConfig3 = remoteConfig;
        Intrinsics.checkNotNull(remoteConfig3);
        Context context = remoteConfig3.context;
        // Collects key/value string pairs from R.xml.remote_config_defaults; the map stays empty
        // when the context has no resources.
        HashMap defaultsMap = new HashMap();
        // Read <entry><key/><value/></entry> defaults from the XML resource
        try {
            Resources resources = context.getResources();
            if (resources != null) {
                XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                int eventType = xml.getEventType();
                String tagName = null;
                String key = null;
                String value = null;
                // A parse error leaves the map with whatever entries were completed up to that
                // point.
                while (eventType != XmlPullParser.END_DOCUMENT) {
                    if (eventType == XmlPullParser.START_TAG) {
                        // tagName remembers the innermost open tag and every end tag clears it, so
                        // whitespace text between elements is never taken as a key or value.
                        tagName = xml.getName();
                    } else if (eventType == XmlPullParser.END_TAG) {
                        // A pair is stored only when an entry closes with both parts seen, and
                        // both are then reset. For example,
                        // <entry><key>a</key><value>1</value></entry> adds a=1, an entry without a
                        // value adds nothing, and a repeated key keeps the later value.
                        if (xml.getName().equals("entry")) {
                            if (key != null && value != null) {
                                defaultsMap.put(key, value);
                            }
                            key = null;
                            value = null;
                        }
                        tagName = null;
                    } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                        if (tagName.equals("key")) {
                            key = xml.getText();
                        } else if (tagName.equals("value")) {
                            value = xml.getText();
                        }
                    }
                    eventType = xml.next();
                }
            }
        } catch (XmlPullParserException | IOException ignored) {
        }
        try {
            // The map becomes a defaults container stamped with the fixed defaults fetch time,
            // plus an empty array and an empty object; a JSONException skips storing the defaults.
            ConfigContainer defaults = new ConfigContainer(new JSONObject(defaultsMap), ConfigContainer.DEFAULTS_FETCH_TIME, new JSONArray(), new JSONObject());
            remoteConfig3.defaultConfigsCache.put(defaults).onSuccessTask(new TaskCallbacks(2));
        } catch (JSONException ignored) {
            Tasks.forResult(null);
        }
        FirebaseRemoteConfig remoteConfig4 = remoteConfig;
        Intrinsics.checkNotNull(remoteConfig4);
        // The fetch and activation are started after the defaults are queued and finish
        // asynchronously; onCreate does not wait for them.
        remoteConfig4.fetchAndActivate().addOnCompleteListener(new TaskCallbacks(5));
        // Registers this object for the activity callbacks at the end of the class, which keep
        // currentActivityName up to date.
        registerActivityLifecycleCallbacks(this);
        instance = this;

        // The injected flag keeps the fields from being filled twice. This block must run before
        // applyTheme and applyLocale, which go through getAppSettings and would throw if
        // appSettings were still unset.
        if (!injected) {
            injected = true;
            SingletonCImpl singletonC = (SingletonCImpl) generatedComponent();
            localStore = (LocalStore) singletonC.localStoreProvider.get();
            appSettings = (AppSettings) singletonC.appSettingsProvider.get();
            permissionHelper = (DeviceSecurityChecker) singletonC.permissionHelperProvider.get();
            this.serviceManager = (LockServiceManager) singletonC.serviceManagerProvider.get();
            appIconCacheCreator = (cache.AppIconCacheCreator) singletonC.appIconCacheCreatorProvider.get();
        }
        applyTheme();
        applyLocale();

        LockServiceManager lockServiceManager = this.serviceManager;
        // Each read of serviceManager is checked again and throws, naming the field, if injection
        // left it unset.
        if (lockServiceManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serviceManager");
            throw null;
        }
        // The service is started only when it is not already running, but scheduleRestart runs on
        // every application start.
        if (!lockServiceManager.isLockServiceRunning()) {
            LockServiceManager lockServiceManager2 = this.serviceManager;
            if (lockServiceManager2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("serviceManager");
                throw null;
            }
            lockServiceManager2.startLockService();
        }
        LockServiceManager lockServiceManager3 = this.serviceManager;
        if (lockServiceManager3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("serviceManager");
            throw null;
        }
        lockServiceManager3.scheduleRestart();

        // Runs LoadInstalledIconsCoroutine on the default dispatcher in GlobalScope, so it is tied
        // to no activity and onCreate returns without waiting for it.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getDefault(), CoroutineStart.DEFAULT, new LoadInstalledIconsCoroutine(this, null));
        // Show the lock screen when the app comes back from the background
        ProcessLifecycleOwner.get().getLifecycle().addObserver(new LifecycleEventObserver() {
            private final MyApp app = MyApp.this;

            @Override
            public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
                // ON_STOP only records the stop; the decision to show the lock screen waits for
                // the next ON_RESUME.
                if (event == Lifecycle.Event.ON_STOP) {
                    this.app.isAppStopped = true;
                    return;
                }
                if (event == Lifecycle.Event.ON_RESUME) {
                    DeviceSecurityChecker permissionHelper = this.app.permissionHelper;
                    if (permissionHelper != null) {
                        // True only when overlay drawing and usage-stats access are both granted;
                        // a missing overlay grant skips the usage-stats check.
                        boolean allPermissionsGranted = false;
                        if (permissionHelper.canDrawOverlays()) {
                            DeviceSecurityChecker permissionHelper2 = this.app.permissionHelper;
                            if (permissionHelper2 != null) {
                                if (permissionHelper2.hasUsageStatsAccess()) {
                                    allPermissionsGranted = true;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("permissionHelper");
                                throw null;
                            }
                        } else {
                            allPermissionsGranted = false;
                        }
                        // The process must have been stopped at some point, first setup must be
                        // done and both grants present; the isShowingConfirmNewInstalledAppDialog
                        // flag must then also be true.
                        if (this.app.isAppStopped && this.app.getAppSettings().getBoolean2("isFirstSetupDone", false) && allPermissionsGranted) {
                            if (this.app.getAppSettings().getBoolean2("isShowingConfirmNewInstalledAppDialog", false)) {
                                // Lock screens themselves must not be covered by another lock screen
                                switch (this.app.currentActivityName) {
                                    case "LockNewInstalledApp":
                                        return;
                                    case "PatternLockActivity":
                                        return;
                                    case "PinLockActivity":
                                        return;
                                    case "LockHandler":
                                        return;
                                    default:
                                        break;
                                }
                                // Example: resuming with currentActivityName "HomeActivity" passes
                                // the switch and reaches this launch, while "PinLockActivity"
                                // returns above.
                                ActivityOptions activityOptions = ActivityOptions.makeCustomAnimation(this.app, R.anim.slide_in_left, R.anim.slide_out_right);
                                Intent intent = new Intent(this.app, LockHandler.class);
                                // NEW_TASK is required to start an activity from the application
                                // context, and CLEAR_TASK empties that task so LockHandler becomes
                                // its only activity.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                this.app.startActivity(intent, activityOptions.toBundle());
                            }
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("permissionHelper");
                        throw null;
                    }
                }
            }
        });

    }

    /**
     * Throws an UninitializedPropertyAccessException naming appSettings when called before the
     * injection step in onCreate.
     */
    public final AppSettings getAppSettings() {
        AppSettings settings = this.appSettings;
        if (settings != null) {
            return settings;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appSettings");
        throw null;
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The name is recorded on creation and again on pause, so returning to an existing
        // activity that is not re-created leaves the paused activity's name in place.
        this.currentActivityName = activity.getClass().getSimpleName();
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        this.currentActivityName = activity.getClass().getSimpleName();
    }

    /**
     * The remaining callbacks only check their arguments for null and change no state.
     */
    @Override
    public final void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityResumed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    @Override
    public final void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }
}
