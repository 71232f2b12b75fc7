// Stand-in for the icon-file cache helper used by ReportBuilder.cacheDrawable: check tells whether
// a cached file is usable (present and not empty) and deletes one that is not, so the caller's
// retry writes it afresh.
package cache;

import android.content.Context;

import java.io.File;

public class FileCache {
    public static boolean check(Context context, String fileName) {
        File file = new File(context.getCacheDir(), fileName);
        boolean usable = file.isFile() && file.length() > 0;
        if (!usable) file.delete();
        return usable;
    }
}
