/* Stand-in for a part of the obfuscated copy of the Kotlin standard library: kotlin.jvm.functions.Function21. */
package h.r.b;

public interface n extends h.c {}
