package app.validation;

/**
 * Passes for a card expiry month and year, MM/YY (the slash may be left out).
 */
public final class ExpiryDateValidator extends RegexValidator {

    public ExpiryDateValidator(int errorResId) {
        super(errorResId, "(0[1-9]|1[0-2])/?[0-9]{2}");
    }
}
