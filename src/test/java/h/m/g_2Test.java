package h.m;

import static org.junit.Assert.*;

import java.util.*;
import org.junit.Test;

public class g_2Test {
    @Test
    public void givesKotlinResults() {
        List<String> l = new ArrayList<>(Arrays.asList("b", "a", "b"));
        assertEquals("[a]", g_2.a("a").toString());
        assertSame(g_2.b(), g_2.d(new ArrayList<String>()));
        assertEquals(Arrays.asList("a", "b"), g_2.c("a", "b"));
        assertEquals(3, g_2.f(l, 9));
        assertTrue(g_2.j(l, "a"));
        assertEquals("[b, a]", g_2.k(l).toString());
        assertEquals("a", g_2.o(g_2.c("a", "b")));
        assertEquals("b", g_2.q(g_2.c("a", "b")));
        assertEquals("[b, b, a]", g_2.s(l, Collections.<String>reverseOrder()).toString());
        assertEquals("[b, a]", g_2.t(l, 2).toString());
        assertEquals(l, g_2.v(l));
        assertTrue(g_2.y(l).add("c"));
        assertEquals("[b, a]", g_2.z(l).toString());
        assertTrue(g_2.i(l, g_2.a("c")));
        g_2.g(l);
        assertEquals("[a, b, b, c]", l.toString());
        try {
            g_2.e();
            fail();
        } catch (ArithmeticException e) {
        }
    }
}
