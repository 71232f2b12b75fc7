/*
 * Builder implementation that keeps a platform `WindowInsets` and changes it to produce a
 * `WindowInsetsCompat`. The no-argument constructor needs empty platform insets. It tries a copy
 * of the hidden `WindowInsets.CONSUMED` first, then a constructor taking a `Rect`, and otherwise
 * leaves the insets null. Each reflective lookup is cached in static fields with a fetched flag,
 * so it is attempted at most once per process. `build` wraps the platform insets, then sets the
 * type insets and the stored stable insets on the result.
 */
package view.compat;

import android.graphics.Rect;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

public final class WindowInsetsCompatImpl extends WindowInsetsCompatImplBase {

    public static Field consumedField = null;

    /**
     * Set even when the lookup fails, so a missing field is not searched for again.
     */
    public static boolean consumedFieldFetched = false;

    public static Constructor insetsConstructor = null;

    public static boolean constructorFetched = false;

    public WindowInsets platformInsets;

    public Insets stableInsets;

    public WindowInsetsCompatImpl() {
        this.platformInsets = createPlatformInsets();
    }

    private static WindowInsets createPlatformInsets() {
        if (!consumedFieldFetched) {
            try {
                Class<WindowInsets> cls = WindowInsets.class;
                Field declaredField = cls.getDeclaredField("CONSUMED");
                consumedField = declaredField;
            } catch (ReflectiveOperationException e) {
            }
            consumedFieldFetched = true;
        }
        Field field = consumedField;
        if (field != null) {
            try {
                // `CONSUMED` is static, so no receiver is passed.
                WindowInsets consumed = (WindowInsets) field.get(null);
                if (consumed != null) {
                    // A copy is returned so later replacements never touch the shared `CONSUMED`
                    // instance.
                    return new WindowInsets(consumed);
                }
            } catch (ReflectiveOperationException e) {
            }
        }
        if (!constructorFetched) {
            try {
                Class<WindowInsets> cls2 = WindowInsets.class;
                Constructor declaredConstructor = cls2.getConstructor(Rect.class);
                insetsConstructor = declaredConstructor;
            } catch (ReflectiveOperationException e) {
            }
            constructorFetched = true;
        }
        Constructor constructor = insetsConstructor;
        if (constructor != null) {
            try {
                // An empty `Rect` gives insets of zero on every side.
                return (WindowInsets) constructor.newInstance(new Rect());
            } catch (ReflectiveOperationException e) {
                return null;
            }
        }
        // Null when neither route works; `setSystemWindowInsets` then does nothing, and `build`
        // wraps null.
        return null;
    }

    @Override
    public WindowInsetsCompat build() {
        applyTypeInsets();
        WindowInsetsCompat insets = WindowInsetsCompat.toWindowInsetsCompat(null, this.platformInsets);
        Insets[] insetsArr = this.typeInsets;
        InsetsImpl impl = insets.impl;
        // Type and stable insets are applied to the wrapped result, because the platform object
        // carries only what `replaceSystemWindowInsets` put into it.
        impl.setTypeInsets(insetsArr);
        impl.setStableInsets(this.stableInsets);
        return insets;
    }

    @Override
    public void setStableInsets(Insets insets) {
        // Only stored here; it takes effect when `build` runs.
        this.stableInsets = insets;
    }

    @Override
    public void setSystemWindowInsets(Insets insets) {
        WindowInsets windowInsets = this.platformInsets;
        if (windowInsets != null) {
            // `replaceSystemWindowInsets` returns a new object and leaves the old one unchanged,
            // so the result is assigned back.
            this.platformInsets = windowInsets.replaceSystemWindowInsets(insets.left, insets.top, insets.right, insets.bottom);
        }
    }

    public WindowInsetsCompatImpl(WindowInsetsCompat windowInsetsCompat) {
        super(windowInsetsCompat);
        // Starts from the platform form of the given insets, so `build` keeps what they already
        // contain.
        this.platformInsets = windowInsetsCompat.toWindowInsets();
    }
}
