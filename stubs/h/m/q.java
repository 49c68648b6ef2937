/* Stand-in for a part of the obfuscated copy of the Kotlin standard library (kotlin.collections); hands on to kotlin-stdlib. */
package h.m;

import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;

public class q {
    public static <T> boolean j(Iterable<? extends T> iterable, T t) {
        return CollectionsKt.contains(iterable, t);
    }

    public static <T> List<T> k(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static <T> T o(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T q(Iterable<? extends T> iterable) {
        return CollectionsKt.last(iterable);
    }

    public static <T> List<T> s(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static <T> List<T> t(Iterable<? extends T> iterable, int i) {
        return CollectionsKt.take(iterable, i);
    }

    public static <T> List<T> v(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    public static <T> Set<T> y(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableSet(iterable);
    }

    public static <T> Set<T> z(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }
}
