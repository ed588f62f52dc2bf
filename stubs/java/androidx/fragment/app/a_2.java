/*
 * Stand-in for an R8 outline holder that R8 placed in this package: ends a StringBuilder with three strings.
 */
package androidx.fragment.app;

public final class a_2 {
    private a_2() {
    }

    /** builder + first + second + third, as a String */
    public static String a(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }
}
