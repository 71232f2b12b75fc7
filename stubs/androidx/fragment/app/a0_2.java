// Stand-in for R8-merged statics under an androidx name: f = Hilt Contexts.getApplication,
// e = dagger Preconditions.checkNotNullFromProvides; m is the app's intruder date formatter.
package androidx.fragment.app;

import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;

import java.text.DateFormat;
import java.util.Date;

public final class a0_2 {
    private a0_2() {}

    public static Application f(Context context) {
        if (context instanceof Application) return (Application) context;
        Context c = context;
        while (c instanceof ContextWrapper) {
            c = ((ContextWrapper) c).getBaseContext();
            if (c instanceof Application) return (Application) c;
        }
        throw new IllegalStateException("Could not find an Application in the given context: " + context);
    }

    public static Object e(Object instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return instance;
    }

    /** Date and time of a capture, in the device's locale. */
    public static String m(long timestamp) {
        return DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT).format(new Date(timestamp));
    }
}
