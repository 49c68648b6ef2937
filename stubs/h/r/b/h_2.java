/* Stand-in for a part of the obfuscated copy of the Kotlin standard library: kotlin.jvm.functions.Function16. */
package h.r.b;

public interface h_2 extends h.c {}
