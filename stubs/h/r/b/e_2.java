/* Stand-in for a part of the obfuscated copy of the Kotlin standard library: kotlin.jvm.functions.Function13. */
package h.r.b;

public interface e_2 extends h.c {}
