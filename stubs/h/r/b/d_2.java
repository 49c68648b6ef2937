/* Stand-in for a part of the obfuscated copy of the Kotlin standard library: kotlin.jvm.functions.Function12. */
package h.r.b;

public interface d_2 extends h.c {}
