/* Stand-in for a part of the obfuscated copy of the Kotlin standard library: kotlin.jvm.functions.Function17. */
package h.r.b;

public interface i extends h.c {}
