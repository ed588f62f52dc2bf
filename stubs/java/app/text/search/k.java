/*
 * Kotlin's string helpers (kotlin.text.StringsKt) under the obfuscated holder name its callers use
 * (app.text.search.k). Each overload hands on to the Kotlin standard library. The int "mask" argument is
 * Kotlin's default-argument mask: bit i set means the i-th argument after the receiver was left out by the
 * caller and takes its default.
 */
package app.text.search;

import java.util.List;

import kotlin.text.StringsKt;

public final class k {

    private k() {
    }

    /** split(delimiters, ignoreCase = false, limit = 0). */
    public static List<String> a(CharSequence text, char[] delimiters, boolean ignoreCase, int limit, int mask) {
        return StringsKt.split(text, delimiters, (mask & 2) == 0 && ignoreCase, (mask & 4) != 0 ? 0 : limit);
    }

    /** The index of the last character. */
    public static int a(CharSequence text) {
        return StringsKt.getLastIndex(text);
    }

    /** Whether the text is empty or only whitespace. */
    public static boolean b(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** contains(char, ignoreCase = false). */
    public static boolean a(CharSequence text, char c, boolean ignoreCase, int mask) {
        return StringsKt.contains(text, c, (mask & 2) == 0 && ignoreCase);
    }

    /** indexOf(char, startIndex = 0, ignoreCase = false). */
    public static int a(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, c, (mask & 2) != 0 ? 0 : startIndex, (mask & 4) == 0 && ignoreCase);
    }

    /** lastIndexOf(char, startIndex = lastIndex, ignoreCase = false). */
    public static int b(CharSequence text, char c, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.lastIndexOf(text, c, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, (mask & 4) == 0 && ignoreCase);
    }
}
