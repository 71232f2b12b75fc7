// Stand-in for com.google.firebase.FirebaseApp.initializeApp (invented name): keeps the
// application context for the Firebase stand-ins.
package startup;

import android.content.Context;

public final class ServiceManager {
    private static Context context;

    private ServiceManager() {
    }

    public static synchronized void initialize(Context appContext) {
        if (context == null) {
            context = appContext.getApplicationContext();
        }
    }

    public static synchronized Context requireContext() {
        if (context == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process.");
        }
        return context;
    }
}
