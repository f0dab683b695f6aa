/*
 * Wraps android.util.Log and prefixes every message with a shared, incrementing sequence number so
 * interleaved lines can be ordered. The varargs overloads write the same numbered line once per
 * given class, using that class's simple name as the tag. currentMethod prepends the calling
 * method's "Class.method" text found by getCurrentMethodName. All methods synchronize on the
 * class, which guards both the counter and the lazily compiled pattern.
 */
package nz.co.zenleren.property.util;

import android.util.Log;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BARLogUtil {

    /**
     * The pattern captures the last "Class.method" before the opening parenthesis of a stack
     * frame. For example, "a.b.Foo.bar(Foo.java:10)" yields "Foo.bar".
     */
    private static final String METHOD_NAME_PATTERN = "([^.]*\\.[^.]*)\\(";

    private static volatile long sIndex;
    private static Pattern sMethodNamePattern;

    public synchronized static void v(Object msg, Class<?>... classes) {
        // Each call uses up one index even when classes is empty, so the printed numbers can skip.
        String index = nextIndex();
        for (Class<?> c : classes) {
            Log.v(c.getSimpleName(), msg != null ? (index + msg) : index);
        }
    }

    public synchronized static void d(Object msg) {
        d(msg, BARLogUtil.class);
    }

    public synchronized static void d(Object msg, Class<?>... classes) {
        String index = nextIndex();
        for (Class<?> c : classes) {
            Log.d(c.getSimpleName(), msg != null ? (index + msg) : index);
        }
    }

    public synchronized static void e(Object msg) {
        e(msg, BARLogUtil.class);
    }

    public synchronized static void e(Object msg, Class<?>... classes) {
        String index = nextIndex();
        for (Class<?> c : classes) {
            Log.e(c.getSimpleName(), msg != null ? (index + msg) : index);
        }
    }

    public synchronized static void currentMethod() {
        // Frame 0 is getCurrentMethodName and frame 1 is currentMethod, so index 2 names whoever
        // called currentMethod.
        v(getCurrentMethodName(2), BARLogUtil.class);
    }

    public synchronized static void currentMethod(Object msg) {
        v(getCurrentMethodName(2) + " : " + msg, BARLogUtil.class);
    }

    private synchronized static String nextIndex() {
        // The space flag and width 4 pad the counter, so 7 prints as "[   7] ".
        return String.format(Locale.ENGLISH,"[% 4d] ", sIndex++);
    }

    public synchronized static String getCurrentMethodName(int stackIndex) {
        String stack = new Throwable().getStackTrace()[stackIndex].toString();
        if (sMethodNamePattern == null) {
            sMethodNamePattern = Pattern.compile(METHOD_NAME_PATTERN);
        }
        Matcher m = sMethodNamePattern.matcher(stack);
        if (m.find()) {
            return m.group(1);
        }
        // When the pattern finds no match, the whole frame text is returned.
        return stack;
    }
}
