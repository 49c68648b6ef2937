/* Stand-in for a part of the obfuscated copy of the Kotlin standard library (kotlin.collections); hands on to kotlin-stdlib. */
package h.m;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class i {
    public static <T> List<T> b() {
        return CollectionsKt.emptyList();
    }

    public static <T> List<T> c(T... tArr) {
        return CollectionsKt.listOf(tArr);
    }

    public static <T> List<T> d(List<? extends T> list) {
        return CollectionsKt.optimizeReadOnlyList(list);
    }

    public static void e() {
        CollectionsKt.throwIndexOverflow();
    }
}
