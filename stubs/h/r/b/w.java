/* Stand-in for a part of the obfuscated copy of the Kotlin standard library: kotlin.jvm.functions.Function9. */
package h.r.b;

public interface w extends h.c {}
