/*
 * Checks that the CollectionsKt functions give the results of Kotlin's collection functions. They
 * run on the list b, a, b, which is changed only at the end by addAll and sort.
 */
package h.m;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class CollectionsKtTest {
    @Test
    public void givesKotlinResults() {
        List<String> l = new ArrayList<>(Arrays.asList("b", "a", "b"));
        assertEquals("[a]", CollectionsKt.listOf("a").toString());
        // An empty input is expected to return the shared emptyList instance, compared by
        // identity.
        assertSame(CollectionsKt.emptyList(), CollectionsKt.optimizeReadOnlyList(new ArrayList<String>()));
        assertEquals(Arrays.asList("a", "b"), CollectionsKt.listOf("a", "b"));
        assertEquals(3, CollectionsKt.collectionSizeOrDefault(l, 9));
        assertTrue(CollectionsKt.contains(l, "a"));
        // distinct keeps the order of first sight, so it gives [b, a].
        assertEquals("[b, a]", CollectionsKt.distinct(l).toString());
        assertEquals("a", CollectionsKt.first(CollectionsKt.listOf("a", "b")));
        assertEquals("b", CollectionsKt.last(CollectionsKt.listOf("a", "b")));
        assertEquals("[b, b, a]", CollectionsKt.sortedWith(l, Collections.<String>reverseOrder()).toString());
        assertEquals("[b, a]", CollectionsKt.take(l, 2).toString());
        assertEquals(l, CollectionsKt.toList(l));
        // The mutable set is a separate copy; toSet right after still shows only b and a.
        assertTrue(CollectionsKt.toMutableSet(l).add("c"));
        assertEquals("[b, a]", CollectionsKt.toSet(l).toString());
        assertTrue(CollectionsKt.addAll(l, CollectionsKt.listOf("c")));
        CollectionsKt.sort(l);
        assertEquals("[a, b, b, c]", l.toString());
        // throwIndexOverflow is expected to throw ArithmeticException.
        try {
            CollectionsKt.throwIndexOverflow();
            fail();
        } catch (ArithmeticException e) {
        }
    }
}
