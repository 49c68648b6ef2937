/* Stand-in for a part of the obfuscated copy of the Kotlin standard library: kotlin.jvm.functions.Function4. */
package h.r.b;

public interface r extends h.c {}
