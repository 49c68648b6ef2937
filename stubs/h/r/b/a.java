/* Stand-in for a part of the obfuscated copy of the Kotlin standard library: kotlin.jvm.functions.Function0. */
package h.r.b;

public interface a extends h.c {}
