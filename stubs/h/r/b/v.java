/* Stand-in for a part of the obfuscated copy of the Kotlin standard library: kotlin.jvm.functions.Function8. */
package h.r.b;

public interface v extends h.c {}
