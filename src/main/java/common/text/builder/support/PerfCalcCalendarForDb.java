package common.text.builder.support;

/**
 * The shared steps of the models' toString: a builder started with two parts, then three parts
 * appended at a time, the last three closing the text.
 */
public final class PerfCalcCalendarForDb {
    private PerfCalcCalendarForDb() {
    }

    public static StringBuilder create(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static void append(StringBuilder builder, String value, String separator, String nextLabel) {
        builder.append(value).append(separator).append(nextLabel);
    }

    public static String appendAndBuild(StringBuilder builder, String value, String separator, String end) {
        append(builder, value, separator, end);
        return builder.toString();
    }
}
