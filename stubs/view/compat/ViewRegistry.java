// Stand-in for androidx.core.view.ViewCompat's static view map (sViewPropertyAnimatorMap).
package view.compat;

import java.util.WeakHashMap;

public final class ViewRegistry {
    private ViewRegistry() {}

    public static final WeakHashMap viewMap = new WeakHashMap();
}
