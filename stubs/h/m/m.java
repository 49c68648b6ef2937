/* Stand-in for a part of the obfuscated copy of the Kotlin standard library (kotlin.collections); hands on to kotlin-stdlib. */
package h.m;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class m {
    public static <T extends Comparable<? super T>> void g(List<T> list) {
        CollectionsKt.sort(list);
    }
}
