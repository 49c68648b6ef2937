/*
 * Checks TypeIntrinsics' handling of function arity for Kotlin function objects, and the text that
 * ObjectRef shows.
 */
package h.r.c;

import static org.junit.Assert.*;

import java.lang.reflect.*;
import org.junit.Test;

public class TypeIntrinsicsTest {
    @Test
    public void castsToFunctionOfArity() {
        Object f = new kotlin.jvm.functions.Function1<Object, Object>() {
            public Object invoke(Object x) {
                return x;
            }
        };
        // When the arity matches, the same object comes back unchanged.
        assertSame(f, TypeIntrinsics.beforeCheckcastToFunctionOfArity(f, 1));
        try {
            TypeIntrinsics.beforeCheckcastToFunctionOfArity(f, 2);
            fail();
        } catch (ClassCastException e) {
            // On a mismatch the ClassCastException names Function2, and its first stack frame is
            // the test's own, not one inside TypeIntrinsics.
            assertTrue(e.getMessage().endsWith(" cannot be cast to kotlin.jvm.functions.Function2"));
            assertEquals(TypeIntrinsicsTest.class.getName(), e.getStackTrace()[0].getClassName());
        }
    }

    @Test
    public void givesArity() throws Exception {
        InvocationHandler none = new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) {
                return null;
            }
        };
        // Proxies implementing Function0 through Function22 must report their number as the arity.
        // A FunctionBase reports its getArity, and a plain Object gives -1.
        for (int k = 0; k <= 22; k++) {
            Class<?> type = Class.forName("kotlin.jvm.functions.Function" + k);
            assertEquals(k, TypeIntrinsics.getFunctionArity(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, none)));
        }
        assertEquals(5, TypeIntrinsics.getFunctionArity(new kotlin.jvm.internal.FunctionBase<Object>() {
            public int getArity() {
                return 5;
            }
        }));
        assertEquals(-1, TypeIntrinsics.getFunctionArity(new Object()));
    }

    @Test
    public void showsHeldValue() {
        // toString shows the held element, and "null" while none is set.
        ObjectRef<String> x = new ObjectRef<>();
        assertEquals("null", x.toString());
        x.element = "v";
        assertEquals("v", x.toString());
    }
}
