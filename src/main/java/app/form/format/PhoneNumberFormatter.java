package app.form.format;

import forms.core.text.formatter.PatternFormatter;

/**
 * A ten-digit North American phone number, shown as "(416) 555-1234" and kept as its digits.
 */
public class PhoneNumberFormatter extends PatternFormatter {
    public PhoneNumberFormatter() {
        super("(AAA) AAA-AAAA");
    }

    @Override
    protected String keep(String input) {
        String digits = input.replaceAll("[^0-9]", "");
        return digits.length() > 10 ? digits.substring(0, 10) : digits;
    }
}
