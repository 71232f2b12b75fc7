/*
 * Static package-manager lookups of an installed package's icon and label. Each catches
 * NameNotFoundException, so callers get null or the package name instead of an exception. The two
 * getApplication methods are other names for the same lookups.
 */
package util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

/**
 * The app's package-manager helpers (icon and label of an installed package).
 */
public class AppInfoUtils {
    /**
     * Protected, so only subclasses and the util package can create instances.
     */
    protected AppInfoUtils() {}

    /** Launcher icon of packageName, or null when it is not installed. */
    public static Drawable getAppIcon(Context context, String packageName) {
        try {
            return context.getPackageManager().getApplicationIcon(packageName);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** Label of packageName, or the package name itself when it is not installed. */
    public static String getAppName(Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            // Resolves the ApplicationInfo first, then asks the manager for its label.
            return pm.getApplicationLabel(pm.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return packageName;
        }
    }

    public static Drawable getApplicationIcon(Context context, String packageName) {
        return getAppIcon(context, packageName);
    }

    public static CharSequence getApplicationLabel(Context context, String packageName) {
        return getAppName(context, packageName);
    }
}
