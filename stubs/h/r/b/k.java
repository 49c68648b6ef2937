/* Stand-in for a part of the obfuscated copy of the Kotlin standard library: kotlin.jvm.functions.Function19. */
package h.r.b;

public interface k extends h.c {}
