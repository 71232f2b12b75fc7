// Stand-in for the icon-file cache helper used by ReportBuilder.cacheDrawable: check tells whether
// a cached file is usable (present and not empty).
package cache;

import android.content.Context;

import java.io.File;

public class FileCache {
    public static boolean check(Context context, String fileName) {
        File file = new File(context.getCacheDir(), fileName);
        return file.isFile() && file.length() > 0;
    }
}
