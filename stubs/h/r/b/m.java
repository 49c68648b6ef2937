/* Stand-in for a part of the obfuscated copy of the Kotlin standard library: kotlin.jvm.functions.Function20. */
package h.r.b;

public interface m extends h.c {}
