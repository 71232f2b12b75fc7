// Stand-in for androidx.core.app.ActivityCompat's lock object read before a recreate.
package compat;

public final class ActivityHelper {
    public static final Object lock = new Object();

    private ActivityHelper() {}
}
