// Installed-apps source of the home view model: context and package manager, and the mapper that
// turns an ApplicationInfo into a list row (AppItem).
package repository;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.io.File;

import app.model.AppItem;

public class AppsRepository {
    public final Context context;
    public final PackageManager packageManager;
    /**
     * Points at the repository itself, so the mapper and the source are one object.
     */
    public final AppsRepository appItemMapper = this;

    public AppsRepository(Context context) {
        this.context = context;
        // Fetched once; every toAppItem call uses this manager.
        this.packageManager = context.getPackageManager();
    }

    /**
     * Fills an AppItem from ApplicationInfo. Label and package are always set; version and the
     * install and update times are set only when the package is still found; size comes from the
     * APK file; and the category is set when it has a title.
     */
    public final AppItem toAppItem(ApplicationInfo info) {
        AppItem item = new AppItem();
        item.applicationName = String.valueOf(info.loadLabel(packageManager));
        item.applicationPackageName = info.packageName;
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(info.packageName, 0);
            item.applicationVersion = packageInfo.versionName;
            item.applicationCreated = packageInfo.firstInstallTime;
            item.applicationModified = packageInfo.lastUpdateTime;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (info.sourceDir != null) {
            // File.length gives 0 when the APK path does not exist.
            item.applicationSize = new File(info.sourceDir).length();
        }
        CharSequence category = ApplicationInfo.getCategoryTitle(context, info.category);
        if (category != null) {
            item.category = category.toString();
        }
        return item;
    }
}
