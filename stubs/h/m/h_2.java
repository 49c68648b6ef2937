/* Stand-in for a part of the obfuscated copy of the Kotlin standard library (kotlin.collections); hands on to kotlin-stdlib. */
package h.m;

import java.util.List;
import kotlin.collections.CollectionsKt;

public class h_2 {
    public static <T> List<T> a(T t) {
        return CollectionsKt.listOf(t);
    }
}
