// Stand-in for the package-private members of androidx.coordinatorlayout.widget.CoordinatorLayout
// that the copies in package coordinator use: the real layout, with the hierarchy listener kept
// in a field they can read and onChildViewsChanged handed on to the real one.
package coordinator;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Map;

public class CoordinatorLayout extends androidx.coordinatorlayout.widget.CoordinatorLayout {
    public static final String WIDGET_PACKAGE_NAME = "androidx.coordinatorlayout.widget";
    public static final Class<?>[] CONSTRUCTOR_PARAMS = {Context.class, AttributeSet.class};
    public static final ThreadLocal<Map<String, Constructor>> sConstructors = new ThreadLocal<>();

    public ViewGroup.OnHierarchyChangeListener mOnHierarchyChangeListener;

    public CoordinatorLayout(Context context) { super(context); }

    public CoordinatorLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    @Override
    public void setOnHierarchyChangeListener(ViewGroup.OnHierarchyChangeListener listener) {
        mOnHierarchyChangeListener = listener;
        super.setOnHierarchyChangeListener(listener);
    }

    /** 0 = pre-draw, 1 = nested scroll, 2 = view removed. */
    public void onChildViewsChanged(int type) {
        try {
            Method method = androidx.coordinatorlayout.widget.CoordinatorLayout.class.getDeclaredMethod("onChildViewsChanged", int.class);
            method.setAccessible(true);
            method.invoke(this, type);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
