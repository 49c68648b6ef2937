/*
 * Gives Java code static entry points to kotlin-stdlib collection helpers. The class holds no
 * state and adds no checks, so every result, ordering and exception is whatever the Kotlin
 * function produces.
 */
package h.m;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

/**
 * Each method only forwards to the static method of the same name in kotlin-stdlib's
 * CollectionsKt, where the behavior lives.
 */
public final class CollectionsKt {
    /**
     * Java picks this fixed-arity overload for a single argument before it considers the varargs
     * one, so a single element never goes through an array.
     */
    public static <T> List<T> listOf(T element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    public static <T> List<T> emptyList() {
        return kotlin.collections.CollectionsKt.emptyList();
    }

    /**
     * A call with zero or two or more arguments lands here, with the arguments packed into an
     * array.
     */
    public static <T> List<T> listOf(T... elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }

    public static <T> List<T> optimizeReadOnlyList(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.optimizeReadOnlyList(list);
    }

    /**
     * Never returns normally: if throwIndexOverflow returns, throw null raises NullPointerException.
     */
    public static void throwIndexOverflow() {
        kotlin.collections.CollectionsKt.throwIndexOverflow();
        // javac cannot tell that the call above never returns, so this throw ends every path
        // without needing a return statement.
        throw null;
    }

    /**
     * Kotlin returns the real size when the iterable is a Collection and defaultSize otherwise.
     * This is useful for presizing a list before copying into it.
     */
    public static <T> int collectionSizeOrDefault(Iterable<? extends T> iterable, int defaultSize) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /**
     * Sorts the given list in place by natural order. The type bound rejects element types that
     * are not Comparable at compile time.
     */
    public static <T extends Comparable<? super T>> void sort(List<T> list) {
        kotlin.collections.CollectionsKt.sort(list);
    }

    /**
     * Returns true only if the collection changed. Adding to a set that already holds every
     * element gives false.
     */
    public static <T> boolean addAll(Collection<? super T> collection, Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.addAll(collection, iterable);
    }

    public static <T> boolean contains(Iterable<? extends T> iterable, T element) {
        return kotlin.collections.CollectionsKt.contains(iterable, element);
    }

    /**
     * Keeps the first occurrence of each element, in the order first met.
     */
    public static <T> List<T> distinct(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.distinct(iterable);
    }

    /**
     * Throws NoSuchElementException on an empty list.
     */
    public static <T> T first(List<? extends T> list) {
        return kotlin.collections.CollectionsKt.first(list);
    }

    public static <T> T last(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.last(iterable);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(iterable, comparator);
    }

    /**
     * A negative n throws IllegalArgumentException. An n larger than the size returns every
     * element.
     */
    public static <T> List<T> take(Iterable<? extends T> iterable, int n) {
        return kotlin.collections.CollectionsKt.take(iterable, n);
    }

    public static <T> List<T> toList(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toList(iterable);
    }

    public static <T> Set<T> toMutableSet(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toMutableSet(iterable);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> iterable) {
        return kotlin.collections.CollectionsKt.toSet(iterable);
    }
}
