package h.r.c;

import static org.junit.Assert.*;

import java.lang.reflect.*;
import org.junit.Test;

public class lTest {
    @Test
    public void castsToFunctionOfArity() {
        Object f = new h.r.b.l() {};
        assertSame(f, l.a(f, 1));
        try {
            l.a(f, 2);
            fail();
        } catch (ClassCastException e) {
            assertTrue(e.getMessage().endsWith(" cannot be cast to kotlin.jvm.functions.Function2"));
            assertEquals(lTest.class.getName(), e.getStackTrace()[0].getClassName());
        }
    }

    @Test
    public void givesArity() throws Exception {
        InvocationHandler none = new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) {
                return null;
            }
        };
        String[] names = "a l p q r s t u v w b c d_2 e_2 f_2 g_2 h_2 i j k m n o".split(" ");
        for (int k = 0; k < names.length; k++) {
            Class<?> type = Class.forName("h.r.b." + names[k]);
            assertEquals(k, l.b(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, none)));
        }
        assertEquals(5, l.b(new e_2() {
            public int getArity() {
                return 5;
            }
        }));
        assertEquals(-1, l.b(new Object()));
    }

    @Test
    public void showsHeldValue() {
        i<String> x = new i<>();
        assertEquals("null", x.toString());
        x.f = "v";
        assertEquals("v", x.toString());
    }
}
