package forms.core.text.formatter;

import java.util.Locale;

/**
 * A Canadian postal code, upper case with a space in the middle: "M5V 3L9".
 */
public class PostalCodeFormatter extends PatternFormatter {
    public PostalCodeFormatter() {
        super("ANA NAN");
    }

    @Override
    protected String keep(String input) {
        return input.replaceAll("[^0-9a-zA-Z]", "").toUpperCase(Locale.CANADA);
    }
}
