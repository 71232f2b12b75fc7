// Stand-in for dagger.hilt.android.internal.managers.ActivityComponentManager: the activity's
// component is the app's own app.di.ActivityCImpl, built over the application's SingletonCImpl.
package dagger.hilt.android.internal.managers;

import android.app.Activity;

import app.di.ActivityCImpl;
import app.di.ActivityRetainedCImpl;
import app.di.ServiceCImpl;
import app.di.SingletonCImpl;
import dagger.hilt.internal.GeneratedComponentManager;

public class ActivityComponentManager {
    protected final Activity activity;
    private volatile Object component;

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
    }

    public Object generatedComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    // An application that is not a GeneratedComponentManager gives
                    // ClassCastException here; the library throws IllegalStateException instead.
                    SingletonCImpl singleton = (SingletonCImpl) ((GeneratedComponentManager) activity.getApplication()).generatedComponent();
                    component = new ActivityCImpl(singleton, new ServiceCImpl(singleton, new ActivityRetainedCImpl(singleton)));
                }
            }
        }
        return component;
    }
}
