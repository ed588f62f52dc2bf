/*
 * Stand-in for an R8 outline holder that R8 placed in this package: starts a StringBuilder with two strings.
 */
package androidx.fragment.app;

public final class y0_2 {
    private y0_2() {
    }

    /** new StringBuilder(first).append(second) */
    public static StringBuilder a(String first, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        return builder;
    }
}
