// Stand-in for kotlin.collections.CollectionsKt (listOf) called under an invented name.
package collections;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class LanguageCodes {
    private LanguageCodes() {}

    public static List listOf(Object[] elements) { return CollectionsKt.listOf(elements); }

    public static List asList(Object element) { return CollectionsKt.listOf(element); }
}
