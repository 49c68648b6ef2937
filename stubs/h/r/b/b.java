/* Stand-in for a part of the obfuscated copy of the Kotlin standard library: kotlin.jvm.functions.Function10. */
package h.r.b;

public interface b extends h.c {}
