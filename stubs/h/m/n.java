/* Stand-in for a part of the obfuscated copy of the Kotlin standard library (kotlin.collections); hands on to kotlin-stdlib. */
package h.m;

import java.util.Collection;
import kotlin.collections.CollectionsKt;

public class n {
    public static <T> boolean i(Collection<? super T> collection, Iterable<? extends T> iterable) {
        return CollectionsKt.addAll(collection, iterable);
    }
}
