/* Stand-in for a part of the obfuscated copy of the Kotlin standard library: kotlin.jvm.functions.Function7. */
package h.r.b;

public interface u extends h.c {}
