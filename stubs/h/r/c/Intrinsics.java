/* Stand-in for a part of the obfuscated copy of the Kotlin standard library: kotlin-stdlib keeps kotlin.jvm.internal.Intrinsics.sanitizeStackTrace package-private. */
package h.r.c;

import java.util.Arrays;

public class Intrinsics {
    /**
     * Drops the frames from the top of throwable's stack trace up to and including the last
     * frame of the class named classNameToDrop.
     */
    public static <T extends Throwable> T sanitizeStackTrace(T throwable, String classNameToDrop) {
        StackTraceElement[] trace = throwable.getStackTrace();
        int last = -1;
        for (int k = 0; k < trace.length; k++) {
            if (classNameToDrop.equals(trace[k].getClassName())) {
                last = k;
            }
        }
        throwable.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return throwable;
    }
}
