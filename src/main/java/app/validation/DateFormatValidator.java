package app.validation;

import app.form.model.Validator;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * Passes when the text is a real date written in the given pattern, e.g. dd/MM/yyyy.
 */
public final class DateFormatValidator implements Validator<String> {
    public final String format;
    public final int errorResId;

    public DateFormatValidator(String format, int errorResId) {
        this.format = format;
        this.errorResId = errorResId;
    }

    @Override
    public boolean matches(String value) {
        if (value == null || value.length() != format.length()) {
            return false;
        }
        SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.getDefault());
        dateFormat.setLenient(false);
        try {
            dateFormat.parse(value);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }

    @Override
    public int errorCode() {
        return this.errorResId;
    }

    /**
     * False: an item with a formatter checks the date as the field shows it, separators included
     * (TextItem.validateValue), not its digits alone.
     */
    @Override
    public boolean isValid() {
        return false;
    }
}
