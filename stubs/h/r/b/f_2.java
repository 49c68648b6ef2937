/* Stand-in for a part of the obfuscated copy of the Kotlin standard library: kotlin.jvm.functions.Function14. */
package h.r.b;

public interface f_2 extends h.c {}
