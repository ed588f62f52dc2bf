package support.text.util.helpers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Starts a string builder with a text that must be there (its name is given for the null check).
 */
public final class StringBuilders {
    private StringBuilders() {
    }

    public static StringBuilder builderFor(String text, String name) {
        Intrinsics.checkNotNullExpressionValue(text, name);
        return new StringBuilder(text);
    }
}
