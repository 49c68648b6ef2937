/* Stand-in for a part of the obfuscated copy of the Kotlin standard library: kotlin.jvm.functions.Function11. */
package h.r.b;

public interface c extends h.c {}
