/* Stand-in for a part of the obfuscated copy of the Kotlin standard library: kotlin.jvm.functions.Function5. */
package h.r.b;

public interface s extends h.c {}
