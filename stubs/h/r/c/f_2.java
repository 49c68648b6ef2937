/* Stand-in for a part of the obfuscated copy of the Kotlin standard library (kotlin.jvm.internal.Intrinsics). */
package h.r.c;

import java.util.Arrays;

public class f_2 {
    /**
     * Drops the frames from the top of t's stack trace up to and including the last frame of
     * the class named str.
     */
    public static <T extends Throwable> T h(T t, String str) {
        StackTraceElement[] trace = t.getStackTrace();
        int last = -1;
        for (int k = 0; k < trace.length; k++) {
            if (str.equals(trace[k].getClassName())) {
                last = k;
            }
        }
        t.setStackTrace(Arrays.copyOfRange(trace, last + 1, trace.length));
        return t;
    }
}
