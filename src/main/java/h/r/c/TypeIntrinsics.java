package h.r.c;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.functions.Function6;
import kotlin.jvm.functions.Function7;
import kotlin.jvm.functions.Function8;
import kotlin.jvm.functions.Function9;
import kotlin.jvm.functions.Function10;
import kotlin.jvm.functions.Function11;
import kotlin.jvm.functions.Function12;
import kotlin.jvm.functions.Function13;
import kotlin.jvm.functions.Function14;
import kotlin.jvm.functions.Function15;
import kotlin.jvm.functions.Function16;
import kotlin.jvm.functions.Function17;
import kotlin.jvm.functions.Function18;
import kotlin.jvm.functions.Function19;
import kotlin.jvm.functions.Function20;
import kotlin.jvm.functions.Function21;
import kotlin.jvm.functions.Function22;
import kotlin.jvm.internal.FunctionBase;

public class TypeIntrinsics {
    /**
     * Returns obj unchanged when it is null or isFunctionOfArity accepts it at that arity.
     * Otherwise it throws ClassCastException naming the type.
     */
    public static Object beforeCheckcastToFunctionOfArity(Object obj, int arity) {
        if (obj == null || isFunctionOfArity(obj, arity)) {
            return obj;
        }
        // For example, an Integer checked at arity 2 throws "java.lang.Integer cannot be cast to
        // kotlin.jvm.functions.Function2".
        throwCce(obj, "kotlin.jvm.functions.Function" + arity);
        // throwCce always throws. throw null only gives the method the ending the compiler
        // requires, and it would raise NullPointerException if it were ever reached.
        throw null;
    }

    /**
     * Arity comes from getArity for FunctionBase, otherwise from the first matching type, checked
     * in order.
     */
    public static int getFunctionArity(Object obj) {
        // FunctionBase is asked first, so its getArity wins over any FunctionN interface the
        // object also implements.
        if (obj instanceof FunctionBase) {
            return ((FunctionBase) obj).getArity();
        }
        // The checks run upward from 0, so an object that implements two FunctionN interfaces gets
        // the lower arity.
        if (obj instanceof Function0) {
            return 0;
        }
        if (obj instanceof Function1) {
            return 1;
        }
        if (obj instanceof Function2) {
            return 2;
        }
        if (obj instanceof Function3) {
            return 3;
        }
        if (obj instanceof Function4) {
            return 4;
        }
        if (obj instanceof Function5) {
            return 5;
        }
        if (obj instanceof Function6) {
            return 6;
        }
        if (obj instanceof Function7) {
            return 7;
        }
        if (obj instanceof Function8) {
            return 8;
        }
        if (obj instanceof Function9) {
            return 9;
        }
        if (obj instanceof Function10) {
            return 10;
        }
        if (obj instanceof Function11) {
            return 11;
        }
        if (obj instanceof Function12) {
            return 12;
        }
        if (obj instanceof Function13) {
            return 13;
        }
        if (obj instanceof Function14) {
            return 14;
        }
        if (obj instanceof Function15) {
            return 15;
        }
        if (obj instanceof Function16) {
            return 16;
        }
        if (obj instanceof Function17) {
            return 17;
        }
        if (obj instanceof Function18) {
            return 18;
        }
        if (obj instanceof Function19) {
            return 19;
        }
        if (obj instanceof Function20) {
            return 20;
        }
        if (obj instanceof Function21) {
            return 21;
        }
        if (obj instanceof Function22) {
            return 22;
        }
        // Any other object has no arity.
        return -1;
    }

    /**
     * Both checks must pass; a matching arity on an object that is not a Function is rejected.
     */
    public static boolean isFunctionOfArity(Object obj, int arity) {
        // The instanceof check runs first, so a null obj gives false without reaching
        // getFunctionArity.
        return (obj instanceof Function) && getFunctionArity(obj) == arity;
    }

    /**
     * Returns the same throwable after passing it to Intrinsics.sanitizeStackTrace with this
     * class's name.
     */
    private static <T extends Throwable> T sanitizeStackTrace(T throwable) {
        Intrinsics.sanitizeStackTrace(throwable, TypeIntrinsics.class.getName());
        return throwable;
    }

    /**
     * Never returns normally.
     */
    public static ClassCastException throwCce(ClassCastException classCastException) {
        sanitizeStackTrace(classCastException);
        // The declared return type lets a caller write "throw throwCce(e)" to end a branch. The
        // method itself never returns.
        throw classCastException;
    }

    /**
     * Builds a message such as "java.lang.String cannot be cast to X", using "null" for a null
     * obj, then always throws through the other two throwCce methods.
     */
    public static void throwCce(Object obj, String type) {
        // Only the class name is used, so for example any String gives "java.lang.String cannot be
        // cast to " followed by type.
        throwCce((obj == null ? "null" : obj.getClass().getName()) + " cannot be cast to " + type);
        throw null;
    }

    public static void throwCce(String message) {
        throwCce(new ClassCastException(message));
        // This is unreachable for the same reason as in beforeCheckcastToFunctionOfArity.
        throw null;
    }
}
