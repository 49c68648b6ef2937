/* Stand-in for a part of the obfuscated copy of the Kotlin standard library: kotlin.jvm.functions.Function3. */
package h.r.b;

public interface q extends h.c {}
