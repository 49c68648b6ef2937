/* Stand-in for a part of the obfuscated copy of the Kotlin standard library (kotlin.collections); hands on to kotlin-stdlib. */
package h.m;

import kotlin.collections.CollectionsKt;

public class j {
    public static <T> int f(Iterable<? extends T> iterable, int i) {
        return CollectionsKt.collectionSizeOrDefault(iterable, i);
    }
}
