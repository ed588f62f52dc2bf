package dalnoto.edit;

/**
 * Input rules that keep only letters and digits.
 */

public final class AlphanumericFormatter implements text.filter.InputRules {

    public final int maxLength;

    /**
     * Matches any character that is not an ASCII digit or letter.
     */
    public final String pattern = "[^0-9a-zA-Z]";


    public AlphanumericFormatter(int maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Removes every character that is not a letter or a digit.
     * @param input Text to format.
     * @return Formatted text, or an empty string for null input.
     */
    @Override
    public String normalize(String input) {
        String output = "";
        if (input != null) {
            String formatted = (new kotlin.text.Regex(pattern)).replace(input, "");
            // A null result from the replacement also becomes empty text.
            output = formatted != null ? formatted : "";
        }
        return  output;
    }

    /**
     * Returns input unchanged, mapping null to empty text.
     */
    @Override
    public String sanitize(String input) {
        return input != null ? input : "";
    }

    /**
     * Method returns maximum length of the field.
     * @return Maximum length of the field.
     */
    @Override
    public int maxLength(String field) { return maxLength; }
}
