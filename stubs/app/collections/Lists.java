// Stand-in for kotlin.collections.CollectionsKt.listOf(element) (placed in app.*).
package app.collections;

import java.util.Collections;
import java.util.List;

public final class Lists {
    public static List listOf(Object element) {
        return Collections.singletonList(element);
    }
}
