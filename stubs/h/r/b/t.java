/* Stand-in for a part of the obfuscated copy of the Kotlin standard library: kotlin.jvm.functions.Function6. */
package h.r.b;

public interface t extends h.c {}
