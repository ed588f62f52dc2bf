package forms.core.text.formatter;

/**
 * A card's expiry month and year, MM/YY.
 */
public class ExpiryDateFormatter extends PatternFormatter {
    public ExpiryDateFormatter() {
        super("MM/YY");
    }

    @Override
    protected String keep(String input) {
        return input.replaceAll("[^0-9]", "");
    }
}
