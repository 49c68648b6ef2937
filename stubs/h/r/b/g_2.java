/* Stand-in for a part of the obfuscated copy of the Kotlin standard library: kotlin.jvm.functions.Function15. */
package h.r.b;

public interface g_2 extends h.c {}
