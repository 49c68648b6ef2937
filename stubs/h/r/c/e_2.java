/* Stand-in for a part of the obfuscated copy of the Kotlin standard library: kotlin.jvm.internal.FunctionBase. */
package h.r.c;

public interface e_2 extends h.c {
    int getArity();
}
