package formlib.ui.text.converters;

import text.filter.InputRules;

/**
 * Input rules of a field of digits only, at most maxDigits of them (a CVC keeps three).
 */
public final class MaxDigitsConverter implements InputRules {
    public final int maxDigits;

    public MaxDigitsConverter(int maxDigits) {
        this.maxDigits = maxDigits;
    }

    @Override
    public String normalize(String input) {
        String digits = input != null ? input.replaceAll("[^0-9]", "") : "";
        return digits.length() > maxDigits ? digits.substring(0, maxDigits) : digits;
    }

    @Override
    public int maxLength(String input) {
        return maxDigits;
    }

    @Override
    public String sanitize(String input) {
        return normalize(input);
    }
}
