// Stand-in for androidx.core.app.ActivityRecreator's reflective handles. Only API 26-27 use the
// relaunch path; on newer APIs (and here) the handles stay null and activity.recreate() runs.
package compat;

import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public final class RecreateHelper {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static Class<?> activityThreadClass;
    public static Field tokenField;
    public static Field threadField;
    public static Method stopMethod;
    public static Method stopMethodCompat;
    public static Method relaunchMethod;

    private RecreateHelper() {}
}
