package formlib.ui.text.converters;

import text.filter.InputRules;

/**
 * Input rules of a card expiry field: up to four digits, shown as MM/YY (the slash follows the
 * month as soon as a year digit is typed).
 */
public final class ExpiryDateConverter implements InputRules {
    @Override
    public String normalize(String input) {
        String digits = input != null ? input.replaceAll("[^0-9]", "") : "";
        return digits.length() > 4 ? digits.substring(0, 4) : digits;
    }

    @Override
    public int maxLength(String input) {
        return 5;
    }

    @Override
    public String sanitize(String input) {
        String digits = normalize(input);
        return digits.length() > 2 ? digits.substring(0, 2) + "/" + digits.substring(2) : digits;
    }
}
