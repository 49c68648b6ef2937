/* Stand-in for a part of the obfuscated copy of the Kotlin standard library: kotlin.jvm.functions.Function18. */
package h.r.b;

public interface j extends h.c {}
