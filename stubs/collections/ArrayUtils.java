// Stand-in for kotlin.collections.ArraysKt (indexOf) called under an invented name.
package collections;

import kotlin.collections.ArraysKt;

public final class ArrayUtils {
    private ArrayUtils() {}

    /** Index of element in array (equals, null-safe), or -1. */
    public static int indexOf(Object element, Object[] array) { return ArraysKt.indexOf(array, element); }
}
