// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig: holds the defaults the app
// puts (from R.xml.remote_config_defaults) and serves them as the active values; fetchAndActivate
// completes locally with nothing new. No network.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    public final Context context;
    public final Executor executor = Runnable::run;
    public final ConfigCacheClient defaultConfigsCache = new ConfigCacheClient();
    public Object settings;

    protected FirebaseRemoteConfig(Context context) {
        this.context = context;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext());
        }
        return instance;
    }

    public Task fetchAndActivate() {
        return Tasks.forResult(Boolean.FALSE);
    }

    private String value(String key) {
        // Only the defaults container is read here; the library looks up the activated values
        // first and falls back to the defaults.
        ConfigContainer container = defaultConfigsCache.container;
        return container == null ? null : container.configs.optString(key, null);
    }

    public boolean getBoolean(String key) {
        String v = value(key);
        // Accepts true, yes and on in any case, and 1; the library's boolean parsing also accepts
        // t and y.
        return v != null && (v.equalsIgnoreCase("true") || v.equals("1") || v.equalsIgnoreCase("yes") || v.equalsIgnoreCase("on"));
    }

    public String getString(String key) {
        String v = value(key);
        return v == null ? "" : v;
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(value(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    /** Stand-in for the defaults ConfigCacheClient: put() stores the container. */
    public static final class ConfigCacheClient {
        public volatile ConfigContainer container;

        public Task put(ConfigContainer container) {
            this.container = container;
            return Tasks.forResult(container);
        }
    }
}
