package app.validation;

/**
 * Passes when the text holds at least one digit.
 */
public final class HasDigitValidator extends RegexValidator {

    public HasDigitValidator(int errorResId) {
        super(errorResId, ".*[0-9].*");
    }
}
