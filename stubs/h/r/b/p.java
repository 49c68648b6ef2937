/* Stand-in for a part of the obfuscated copy of the Kotlin standard library: kotlin.jvm.functions.Function2. */
package h.r.b;

public interface p extends h.c {}
