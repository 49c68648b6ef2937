/* Stand-in for a part of the obfuscated copy of the Kotlin standard library: kotlin.jvm.functions.Function22. */
package h.r.b;

public interface o extends h.c {}
