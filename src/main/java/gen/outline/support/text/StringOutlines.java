package gen.outline.support.text;

/**
 * The string building that several toString methods share: a builder started with a prefix, then
 * a value and a suffix appended and the text returned.
 */
public final class StringOutlines {
    private StringOutlines() {
    }

    public static StringBuilder newBuilder(String prefix) {
        return new StringBuilder(prefix);
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }
}
