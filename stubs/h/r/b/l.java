/* Stand-in for a part of the obfuscated copy of the Kotlin standard library: kotlin.jvm.functions.Function1. */
package h.r.b;

public interface l extends h.c {}
