package forms.core.text.formatter;

/**
 * A date typed as digits into a date pattern such as dd/MM/yyyy. Bit 1 of defaults leaves the
 * separator to the pattern's own.
 */
public class DateInputFormatter extends PatternFormatter {
    public DateInputFormatter(String format, char separator, int defaults) {
        super((defaults & 2) != 0 || separator == '\0' ? format : format.replaceAll("[^a-zA-Z]", String.valueOf(separator)));
    }

    public DateInputFormatter(String format) {
        super(format);
    }

    @Override
    protected String keep(String input) {
        return input.replaceAll("[^0-9]", "");
    }
}
