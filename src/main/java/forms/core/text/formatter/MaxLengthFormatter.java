/*
 * Turns null into an empty string in normalize and cuts text longer than maxLength in sanitize;
 * maxLength is the same for every input.
 */
package forms.core.text.formatter;

import text.filter.InputRules;

/**
 * Keeps the text as typed, cut to at most maxLength characters.
 */
public class MaxLengthFormatter implements InputRules {
    public final int maxLength;

    public MaxLengthFormatter(int maxLength) {
        this.maxLength = maxLength;
    }

    @Override
    public String normalize(String input) {
        return input != null ? input : "";
    }

    @Override
    public int maxLength(String input) {
        return maxLength;
    }

    @Override
    public String sanitize(String input) {
        // Example: with maxLength 3, "abcdef" becomes "abc"; shorter text is returned unchanged.
        return input.length() > maxLength ? input.substring(0, maxLength) : input;
    }
}
