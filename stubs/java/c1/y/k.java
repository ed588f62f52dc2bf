/*
 * Stand-in for the app's R8-merged holder of Kotlin text helpers (kotlin.text.StringsKt), kept under the
 * name its callers use. Each method hands on to the Kotlin standard library; only the overloads the app
 * calls are here.
 */
package c1.y;

import java.util.List;

import kotlin.text.StringsKt;

public final class k {
    private k() {
    }

    /** isBlank */
    public static boolean b(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** equals(other, ignoreCase) */
    public static boolean b(String text, String other, boolean ignoreCase) {
        return StringsKt.equals(text, other, ignoreCase);
    }

    /** startsWith (ignoreCase as given; mask marks the defaults) */
    public static boolean b(String text, String prefix, boolean ignoreCase, int mask) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** contains(char) (ignoreCase as given; mask marks the defaults) */
    public static boolean a(CharSequence text, char c, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, c, ignoreCase);
    }

    /** contains(CharSequence) (ignoreCase as given; mask marks the defaults) */
    public static boolean a(CharSequence text, CharSequence other, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** replace (ignoreCase as given; mask marks the defaults) */
    public static String a(String text, String oldValue, String newValue, boolean ignoreCase, int mask) {
        return StringsKt.replace(text, oldValue, newValue, ignoreCase);
    }

    /** split(chars) (ignoreCase as given; mask marks the defaults) */
    public static List<String> a(CharSequence text, char[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(text, delimiters, ignoreCase, limit);
    }
}
