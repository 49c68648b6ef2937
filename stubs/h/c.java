/* Stand-in for a part of the obfuscated copy of the Kotlin standard library: kotlin.Function, the marker of functions. */
package h;

public interface c {}
