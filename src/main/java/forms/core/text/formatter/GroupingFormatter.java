/*
 * Strips input to digits in normalize. In sanitize it puts the separator before every groupSize-th
 * character, then cuts the result to maxLength.
 */
package forms.core.text.formatter;

import text.filter.InputRules;

/**
 * Digits shown in groups, e.g. a card number as "4520 1234 5678 9012": maxLength counts the
 * separators too.
 */
public class GroupingFormatter implements InputRules {
    public final int maxLength;
    public final int groupSize;
    public final String separator;

    public GroupingFormatter(int maxLength, int groupSize, String separator) {
        this.maxLength = maxLength;
        this.groupSize = groupSize;
        this.separator = separator;
    }

    @Override
    public String normalize(String input) {
        return input != null ? input.replaceAll("[^0-9]", "") : "";
    }

    @Override
    public int maxLength(String input) {
        return maxLength;
    }

    @Override
    public String sanitize(String input) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < input.length(); i++) {
            // Example: with groupSize 4, separator " " and maxLength 19, "4520123456789012" gives
            // "4520 1234 5678 9012", and a seventeenth digit would be cut off.
            if (i > 0 && i % groupSize == 0) {
                sb.append(separator);
            }
            sb.append(input.charAt(i));
        }
        return sb.length() > maxLength ? sb.substring(0, maxLength) : sb.toString();
    }
}
