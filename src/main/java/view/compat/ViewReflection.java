/*
 * Looks up `View.mAttachInfo` and the `mStableInsets` and `mContentInsets` fields of
 * `View.AttachInfo`, all made accessible. The lookups run once in the static initializer, and the
 * results are kept for callers that read a view's insets reflectively.
 */
package view.compat;

import android.view.View;

import java.lang.reflect.Field;

// Hidden View fields, looked up once through reflection
public abstract class ViewReflection {
    public static final boolean reflectionAvailable;

    public static final Field attachInfoField;

    public static final Field contentInsetsField;

    public static final Field stableInsetsField;

    static {
        Field attachInfo = null;
        Field stableInsets = null;
        Field contentInsets = null;
        boolean available = false;
        try {
            attachInfo = View.class.getDeclaredField("mAttachInfo");
            attachInfo.setAccessible(true);
            Class<?> cls = Class.forName("android.view.View$AttachInfo");
            stableInsets = cls.getDeclaredField("mStableInsets");
            stableInsets.setAccessible(true);
            contentInsets = cls.getDeclaredField("mContentInsets");
            contentInsets.setAccessible(true);
            // Reached only when all three lookups succeed, so `reflectionAvailable` is true only
            // when every field is usable.
            available = true;
        } catch (ReflectiveOperationException e) {
            e.getMessage();
        }
        // Callers should test `reflectionAvailable`, since a non-null field alone does not mean
        // the others were found.
        attachInfoField = attachInfo;
        stableInsetsField = stableInsets;
        contentInsetsField = contentInsets;
        reflectionAvailable = available;
    }
}
