package h.m;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Each method only forwards to the static method of the same name in another class, where the
 * behavior lives.
 */
public final class g_2 extends q {
    public static <T> List<T> a(T t) {
        return h_2.a(t);
    }

    public static <T> List<T> b() {
        return i.b();
    }

    public static <T> List<T> c(T... tArr) {
        return i.c(tArr);
    }

    public static <T> List<T> d(List<? extends T> list) {
        return i.d(list);
    }

    /**
     * Never returns normally: if i.e() returns, throw null raises NullPointerException.
     */
    public static void e() {
        i.e();
        throw null;
    }

    public static <T> int f(Iterable<? extends T> iterable, int i) {
        return j.f(iterable, i);
    }

    public static <T extends Comparable<? super T>> void g(List<T> list) {
        m.g(list);
    }

    public static <T> boolean i(Collection<? super T> collection, Iterable<? extends T> iterable) {
        return n.i(collection, iterable);
    }

    public static <T> boolean j(Iterable<? extends T> iterable, T t) {
        return q.j(iterable, t);
    }

    public static <T> List<T> k(Iterable<? extends T> iterable) {
        return q.k(iterable);
    }

    public static <T> T o(List<? extends T> list) {
        return q.o(list);
    }

    public static <T> T q(Iterable<? extends T> iterable) {
        return q.q(iterable);
    }

    public static <T> List<T> s(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return q.s(iterable, comparator);
    }

    public static <T> List<T> t(Iterable<? extends T> iterable, int i) {
        return q.t(iterable, i);
    }

    public static <T> List<T> v(Iterable<? extends T> iterable) {
        return q.v(iterable);
    }

    public static <T> Set<T> y(Iterable<? extends T> iterable) {
        return q.y(iterable);
    }

    public static <T> Set<T> z(Iterable<? extends T> iterable) {
        return q.z(iterable);
    }
}
