/*
 * Gives app activities one construction-time hook: a listener registered before any context exists
 * fills in a missing AppSettings for LockHandler screens, taking it from the singleton provider of
 * the activity's generated component.
 */
package app.lock;

import androidx.appcompat.app.AppCompatActivity;

import com.rallanor.mxapplocker.ui.activities.locks.LockHandler;

import app.di.ActivityCImpl;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import settings.AppSettings;

/**
 * The app's activity base (AppCompat). LockHandler is an injected screen without a generated
 * base, so its AppSettings is injected here once a context is available (before onCreate).
 */
public class BaseActivity extends AppCompatActivity {
    public BaseActivity() {
        super();
        addOnContextAvailableListener(context -> {
            // The null check keeps a value already set from being replaced, and other activity
            // types pass through untouched.
            if (this instanceof LockHandler && ((LockHandler) this).appSettings == null) {
                // The cast assumes the generated component is an ActivityCImpl; any other type
                // throws ClassCastException.
                ActivityCImpl component = (ActivityCImpl) new ActivityComponentManager(this).generatedComponent();
                ((LockHandler) this).appSettings = (AppSettings) component.singletonCImpl.appSettingsProvider.get();
            }
        });
    }
}
