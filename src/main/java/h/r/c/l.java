package h.r.c;

import h.r.b.m;
import h.r.b.n;
import h.r.b.o;
import h.r.b.p;
import h.r.b.q;
import h.r.b.r;
import h.r.b.s;
import h.r.b.t;
import h.r.b.u;
import h.r.b.v;
import h.r.b.w;

public class l {
    /**
     * Returns obj unchanged when it is null or c accepts it at arity i. Otherwise it throws
     * ClassCastException naming the type.
     */
    public static Object a(Object obj, int i) {
        if (obj == null || c(obj, i)) {
            return obj;
        }
        f(obj, "kotlin.jvm.functions.Function" + i);
        throw null;
    }

    /**
     * Arity comes from getArity for e_2, otherwise from the first matching type, checked in order.
     */
    public static int b(Object obj) {
        if (obj instanceof e_2) {
            return ((e_2) obj).getArity();
        }
        if (obj instanceof h.r.b.a) {
            return 0;
        }
        if (obj instanceof h.r.b.l) {
            return 1;
        }
        if (obj instanceof p) {
            return 2;
        }
        if (obj instanceof q) {
            return 3;
        }
        if (obj instanceof r) {
            return 4;
        }
        if (obj instanceof s) {
            return 5;
        }
        if (obj instanceof t) {
            return 6;
        }
        if (obj instanceof u) {
            return 7;
        }
        if (obj instanceof v) {
            return 8;
        }
        if (obj instanceof w) {
            return 9;
        }
        if (obj instanceof h.r.b.b) {
            return 10;
        }
        if (obj instanceof h.r.b.c) {
            return 11;
        }
        if (obj instanceof h.r.b.d_2) {
            return 12;
        }
        if (obj instanceof h.r.b.e_2) {
            return 13;
        }
        if (obj instanceof h.r.b.f_2) {
            return 14;
        }
        if (obj instanceof h.r.b.g_2) {
            return 15;
        }
        if (obj instanceof h.r.b.h_2) {
            return 16;
        }
        if (obj instanceof h.r.b.i) {
            return 17;
        }
        if (obj instanceof h.r.b.j) {
            return 18;
        }
        if (obj instanceof h.r.b.k) {
            return 19;
        }
        if (obj instanceof m) {
            return 20;
        }
        if (obj instanceof n) {
            return 21;
        }
        if (obj instanceof o) {
            return 22;
        }
        // Any other object has no arity.
        return -1;
    }

    /**
     * Both checks must pass; a matching arity on an object that is not h.c is rejected.
     */
    public static boolean c(Object obj, int i) {
        return (obj instanceof h.c) && b(obj) == i;
    }

    /**
     * Returns the same throwable after passing it to f_2.h with this class's name.
     */
    private static <T extends Throwable> T d(T t) {
        f_2.h(t, l.class.getName());
        return t;
    }

    /**
     * Never returns normally.
     */
    public static ClassCastException e(ClassCastException classCastException) {
        d(classCastException);
        throw classCastException;
    }

    /**
     * Builds a message such as "java.lang.String cannot be cast to X", using "null" for a null
     * obj, then always throws through g and e.
     */
    public static void f(Object obj, String str) {
        g((obj == null ? "null" : obj.getClass().getName()) + " cannot be cast to " + str);
        throw null;
    }

    public static void g(String str) {
        e(new ClassCastException(str));
        throw null;
    }
}
