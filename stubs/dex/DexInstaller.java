// Stand-in for androidx.multidex.MultiDex (invented name): the host loads all classes from one
// class path, so install only records that it ran.
package dex;

import android.content.Context;

import java.io.File;

public final class DexInstaller {
    public static boolean installed;

    private DexInstaller() {
    }

    public static void install(Context context, File sourceApk, File dataDir) {
        installed = true;
    }
}
